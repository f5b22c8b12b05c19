/*
 * Captures List<AppWidgetResourceInfo> as a runtime Type, which WidgetResourceCache passes to
 * Gson.
 */
package account;

import com.google.gson.reflect.TypeToken;
import com.syvitia.weather.core.module.account.model.AppWidgetResourceInfo;

import java.util.List;

class WidgetResourceListType extends TypeToken<List<AppWidgetResourceInfo>> {
    public WidgetResourceListType() {}
}
