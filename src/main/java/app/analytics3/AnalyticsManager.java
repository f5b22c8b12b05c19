/*
 * Singleton that starts analytics for the app and routes its events. start records the application
 * context, registers AppLifecycleObserver and requests device IDs, and the ID result triggers the
 * startup reports. Later tracking calls wrap their data in tasks for EventManager's executor or
 * Brands.execute, passing appContext, which stays null until start runs. The static disabled flag
 * suppresses the startup reports and the user and page tasks. appId and userId are loaded lazily
 * from ConfigStore.
 */
package app.analytics3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import config.ConfigStore;
import app.device.AppInfo;
import app.device.DeviceIdManager;
import com.google.android.play.core.appupdate.d_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import worker.Brands;

import java.util.TimeZone;
import java.util.concurrent.ScheduledFuture;

public final class AnalyticsManager {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    public static boolean disabled = false;
    public static boolean started;
    public String adId;
    public String appKey;
    public int appId;
    public String channel;
    public String country;
    public String sessionId;
    public String userId;
    public String version;
    public Context appContext;
    public ScheduledFuture<?> scheduledTask;
    public TimeZone timeZone;
    public SenderCallback eventListener;
    public ArraySet ignoredActivities;
    public String eventUrl;

    public AnalyticsManager() {
        this.timeZone = TimeZone.getTimeZone("GMT-5");
        this.ignoredActivities = new ArraySet();
    }


    public static String getAdId(Context context) {
        // A value is fetched for the gad_id key only when the DeviceIdManager cache is empty, and
        // it is stored there only if d_2.z0 accepts it. Otherwise the cache is returned as it is,
        // possibly empty.
        if (TextUtils.isEmpty(DeviceIdManager.cachedAdId)) {
            String savedAdId = d_2.c0(context, "gad_id");
            if (d_2.z0(savedAdId, true)) {
                DeviceIdManager.cachedAdId = savedAdId;
            }
        }
        return DeviceIdManager.cachedAdId;
    }

    /**
     * 获取 appId
     */
    public static int getAppId() {
        // Zero means not loaded, so a missing or failing app_id_new lookup leaves 0 and the config
        // is read again on the next call.
        if (INSTANCE.appId == 0) {
            int appIdPlain = 0;
            try {
                appIdPlain = ConfigStore.getConfig().getInt("app_id_new");
            } catch (Throwable ignored) {
            }
            INSTANCE.appId = appIdPlain;
        }
        return INSTANCE.appId;
    }

    /**
     * 获取已保存的用户ID，读取失败时为空字符串
     */
    public static String getUserId(Context context) {
        // Null marks the value as not loaded. A failed read caches an empty string, so unlike
        // appId it is not retried.
        if (INSTANCE.userId == null) {
            String userIdPlain = "";
            try {
                userIdPlain = ConfigStore.getString("userId");
            } catch (Throwable ignored) {
            }
            INSTANCE.userId = userIdPlain;
        }
        return INSTANCE.userId;
    }


    public void start(Context context) {
        // Falls back to the given context when it has no application context.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppLifecycleObserver appLifecycleObserver = AppLifecycleObserver.instance;
        try {
            Application application;
            if (context instanceof Application) {
                application = (Application)context;
            } else {
                Context applicationContext = context.getApplicationContext();
                // If the application context is not an Application, the cast throws, the exception
                // is caught below, and registration is skipped while start continues.
                application = (Application) applicationContext;
            }
            // 先取消注册再注册，避免重复注册
            application.unregisterActivityLifecycleCallbacks(appLifecycleObserver);
            application.registerActivityLifecycleCallbacks(appLifecycleObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 如果禁用，则不带回调请求设备 ID
        if (disabled) {
            DeviceIdManager.requestDeviceId(context, null);
        } else {
            SignUpReporter.initAppsFlyer(context, appKey, getAppId());
            // 设备 ID 获取后由 AppStartCallback 进行初始化上报
            DeviceIdManager.requestDeviceId(context, new AppStartCallback(this));
        }
    }

    // 设置 userId
    public void setUserId(String userId) {
        Context context = this.appContext;

        // The stored ID is loaded first so that the previous value handed to InitTask is the real
        // old one, not null.
        if (this.userId == null) {
            String userIdPlain = "";
            try {
                userIdPlain = ConfigStore.getString("userId");
            } catch (Throwable ignored) {
            }
            this.userId = userIdPlain;
        }
        String prevUserId = this.userId;
        // The new ID replaces the field even when disabled or empty. An empty ID is not persisted,
        // and only the InitTask below depends on disabled.
        this.userId = userId;
        // 持久化保存
        if (!TextUtils.isEmpty(userId)) {
            d_2.Q0("userId", userId);
        }

        if (!disabled) {
            Brands.execute(new InitTask(this, context, userId, prevUserId));
        }
    }

    public void flush() {
        // EventManager 调用 flush
        EventManager.instance.scheduleFlush(this.appContext, -1, 3);
    }

    public void trackEvent(String eventName, JsonObject info) {
        EventManager eventManager = EventManager.instance;
        // Submitted with false as BehaviorTask's flag, whereas trackBehavior passes true; info may
        // be null, as onEvent(String) passes.
        eventManager.executor.submit(new BehaviorTask(eventManager, false, eventName, info, this.appContext));
    }

    public void trackBehavior(String behaviorId, String subBehaviorId) {
        JsonObject argumentMap = null;
        // Without a sub-behavior, the task gets null arguments rather than an empty object.
        if (!TextUtils.isEmpty(subBehaviorId)) {
            argumentMap = new JsonObject();
            argumentMap.addProperty("sub_behavior_id", subBehaviorId);
        }
        EventManager eventManager = EventManager.instance;
        // 获取 EventManager 单例 通过传递 true 来创建 BehaviorTask 并提交给执行器
        eventManager.executor.submit(new BehaviorTask(eventManager, true, behaviorId, argumentMap, this.appContext));
    }

    public void trackPage(Activity activity, int startType) {
        if (disabled) {
            return;
        }
        String simpleName = null;
        try {
            // Takes the fully qualified class name; it stays null if the lookup throws.
            simpleName = activity.getClass().getName();
        } catch (Throwable ignored) {
        }
        Context context = AppInfo.getAppContext(activity);
        Brands.execute(new ResumeTask(this, simpleName, context, startType));
    }

    public void onEvent(String eventName) {
        trackEvent(eventName, null);
    }

    public void onEvent(EventSender sender) {
        // Null senders are ignored, which is how AppStartCallback skips the launch report when
        // disabled.
        if (sender != null) {
            if (eventListener != null) {
                eventListener.onInit();
            }

            // NoOpSender data is loaded here, the listener is told after loading, and processing
            // runs on EventManager's executor; a null load result skips processing. Other senders
            // send themselves.
            if (sender instanceof NoOpSender) {
                NoOpSender noOp = (NoOpSender) sender;
                JsonArray events = sender.loadData(appContext);
                if (eventListener != null) {
                    eventListener.onLoad(noOp);
                }

                if (events != null) {
                    EventManager eventManager = EventManager.instance;
                    Context context = appContext;
                    eventManager.executor.submit(new ProcessTask(eventManager, context, events, noOp));
                }
            } else {
                sender.send(appContext);
            }

        }
    }
}
