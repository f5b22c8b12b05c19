// Stand-in for the AppsFlyer SDK's conversion listener (com.appsflyer:af-android-sdk, not served):
// the attribution callbacks the app implements.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMsg);

    void onAppOpenAttribution(Map<String, String> attributeMap);

    void onAttributionFailure(String errorMsg);
}
