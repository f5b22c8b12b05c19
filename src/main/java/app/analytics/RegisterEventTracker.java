/*
 * Sends a one-time registration batch holding a register event and an install event. isEnabled
 * lets it through only while d_2.Y gives 0 for SA_REGISTER_TIME and no registration is already
 * under way. The static registering flag blocks repeats until onSuccess passes the send time to
 * d_2.P0 or clearCache resets the flag.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.play.core.appupdate.d_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.analytics3.EventSender;
import app.analytics3.TimeSyncInterceptor;

public final class RegisterEventTracker extends TrackerBase {
    /**
     * Static, so it guards across instances; isEnabled sets it and onSuccess or clearCache resets
     * it.
     */
    public static volatile boolean registering;
    @Override
    public final JsonArray loadData(Context context) {
        JsonArray ja = new JsonArray();
        try {
            JsonObject loginTime = new JsonObject();
            loginTime.addProperty("event", "register");
            loginTime.addProperty("register_type", -1);
            EventSender.addNetworkInfo(context, loginTime);
            loginTime.addProperty("timestamp", TimeSyncInterceptor.getSyncedTimeMillis());
            ja.add(loginTime);
            // Both objects go into one array so they are sent together. If building the install
            // event throws, the array holds only the register event.
            ja.add(buildInstallEvent(context));
        } catch (Throwable ignored) {
        }
        return ja;
    }

    @Override
    public final boolean isEnabled(Context context) {
        if (isDeviceIdEmpty(context)) {
            return false;
        }
        if (d_2.Y("SA_REGISTER_TIME", 0) == 0
                && !registering) { // 防止短时间内多次触发的重复注册
            registering = true;
            return true;
        }
        return false;
    }

    @Override
    public final void onSuccess(Context context) {
        registering = false;
        d_2.P0("SA_REGISTER_TIME", System.currentTimeMillis());
    }
    
    @Override
    public final void clearCache(Context context) {
        registering = false;
    }

    /**
     * {本次APP首次安装时间}
     */
    public final JsonObject buildInstallEvent(Context context) {
        JsonObject jo = new JsonObject();
        jo.addProperty("event", "install");
        // Stays 0 if the package lookup fails, and 0 is then sent as install_timestamp.
        long firstInstallTime = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = info.firstInstallTime;
        } catch (Throwable ignored) {
        }
        EventSender.addNetworkInfo(context, jo);
        jo.addProperty("install_timestamp", firstInstallTime);
        jo.addProperty("timestamp", TimeSyncInterceptor.getSyncedTimeMillis());
        return jo;
    }
}
