// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration: what the SDK start gives
// back; the app reads none of it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
