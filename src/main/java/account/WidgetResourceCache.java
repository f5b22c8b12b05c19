/*
 * Computes a static widget resource directory path and reads the stored list of widget resources.
 * The list is kept as a JSON string in config storage and is rebuilt with Gson using a TypeToken
 * subclass. Any read error or empty value yields an empty list, so callers never get null from
 * that path.
 */
package account;

import android.text.TextUtils;

import app.weather.util.WeatherAppUtils;

import com.syvitia.weather.core.module.account.model.AppWidgetResourceInfo;
import com.tencent.mmkv.MMKV;

import app.component.AppComponent;

import host.ModuleHost;

import module.Payload;

import app.util2.FileUtils;

import app.util.ConfigStorage;
import app.util.GsonHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class WidgetResourceCache extends Payload {
    /**
     * Computed once at class load from the app base directory plus "/appwidget/res", a separator,
     * "1" and another separator.
     */
    public static final String resDir;

    static {
        StringBuilder sb = new StringBuilder();
        AppComponent config = (AppComponent) WeatherAppUtils.getConfigInstance();
        StringBuilder resPath = sb.append(FileUtils.getBaseDir(AppComponent.context)).append("/appwidget/res");
        String separator = File.separator;
        resDir = androidx.activity.result.c_2.g(resPath.toString(), separator, "1", separator);
        AppComponent config2 = (AppComponent) WeatherAppUtils.getConfigInstance();
        FileUtils.getBaseDir(AppComponent.context);
    }

    @Override
    public final void attach(ModuleHost delegate) {
        super.attach(delegate);
        MMKV.mmkvWithID("appwidgetResource");
    }

    public final List<AppWidgetResourceInfo> getWidgetResources() {
        String resource = "";
        // A storage failure is printed and treated the same as an empty value.
        try {
            resource = ((MMKV) ConfigStorage.getStorage()).getString("key_widget_resource_list", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty value returns a new empty list rather than null.
        if (TextUtils.isEmpty(resource)) {
            return new ArrayList<AppWidgetResourceInfo>();
        }
        // The TypeToken supplies the full generic type, so Gson builds AppWidgetResourceInfo
        // elements instead of generic maps.
        return GsonHolder.GSON.fromJson(resource, new WidgetResourceListType().getType());
    }
}
