/*
 * Forwards calls from many unrelated listener and callback interfaces to one stored owner object,
 * cast to whatever class the called method needs. Methods that serve several callers
 * (onActivityResult, onPaidEvent, onRefresh and then(Task)) switch on the type code fixed at
 * construction to pick the owner's class and branch, and any unlisted code falls to the default
 * branch. The other methods ignore type and cast owner to one fixed class. Both fields are final,
 * so the only state that changes is inside the owner objects: proxy analytics hooks, dialog flags
 * and adapter ad lists.
 */
package androidx.activity.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.m.m_2;
import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.common.android.flowbus.bus.EventType;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.f0_2;
import com.google.firebase.crashlytics.internal.common.h0_2;
import com.google.firebase.crashlytics.internal.common.x_2;
import com.syvitia.android.weather.notification.test.NotificationTestDialog;
import com.syvitia.android.weather.ui.news.BaseListNewsFragment;
import com.syvitia.android.weather.ui.news.NewsTopActivity;
import com.syvitia.android.weather.ui.weatherview.MainCityNotificationView;
import com.libs.permissions.autostart.guide.dialog.NoticePermissionDialog;
import com.libs.permissions.base.supplier.EventIds;
import com.jalvator.ads.ad.model.AdPaid;

import callbacks.ValueCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import fcm.util.IntentTaskHelper;
import fcm.util.RegistrationClient;

import app.ads.gms.RewardAdapter;

import app.ads.gms.AppOpenLoadCallback;
import app.ads.gms.AdUtils;
import tasks.NativeLoadTask;

import app.analytics2.EventJsonForwarder;
import app.analytics2.AnalyticsEventLogger;
import app.analytics2.AbTestEventWaiter;

import app.config.FetchedConfig;
import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbProxy;
import tracking.AnalyticsLogger;
import crashlytics.log.AnalyticsSink;
import events.NotificationEnabledEvent;
import inject.DeferredValue;
import inject.Provider2;
import location.LocationRequester;
import weather.notification.BaseWeatherNotifier;
import app.animation.text.AutoStartSettingsHelper;
import app.prefs.RainNavigator;
import analytics.EventReporter;
import app.weather.util2.Preconditions2;
import app.listener.EventListener;
import app.widget.WidgetUpdater;

// One callback object for many listener interfaces; where a method serves several callers, type selects the branch.
public final class a_2 implements ActivityResultCallback, Interpolator, i_2.a_2, m_2.b_2.a_2, OnSuccessListener, ProgressiveMediaExtractor.Factory, OutputBuffer.Owner, DeferredValue.Handler, Continuation, OnCompleteListener, SuccessContinuation, BaseWeatherNotifier.Callback, SwipeRefreshLayout.OnRefreshListener, OnPaidEventListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * Branch selector for the switching methods. Values handled here are 0, 8, 9, 14, 16, 18 and
     * 19, and any other value reaches each switch's default. For example, 18 treats owner as a
     * RewardAdapter and 19 as an AppOpenLoadCallback.
     */
    public final int type;
    /**
     * Receiver of every forwarded call; its runtime class must match what the chosen method and
     * branch cast it to, or a ClassCastException is thrown when the callback fires.
     */
    public final Object owner;

    /**
     * No check ties obj to type here, so a mismatched pair only fails later, when a callback runs.
     */
    public a_2(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    /**
     * Hooks analytics into the breadcrumb proxy once provider2 yields an AnalyticsLogger: it
     * registers the listener under "clx", falls back to "crash" if that returns null, and if both
     * return null the proxy is left untouched and nothing is forwarded.
     */
    @Override
    public final void handle(Provider2 provider2) {
        BreadcrumbProxy proxy = (BreadcrumbProxy) this.owner;
        Objects.requireNonNull(proxy);
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsLogger analyticsLogger = (AnalyticsLogger)provider2.get();
        AnalyticsEventLogger analyticsEventLogger = new AnalyticsEventLogger(analyticsLogger);
        BreadcrumbListener listener = new BreadcrumbListener();
        AnalyticsLogger.ListenerHandle registration = analyticsLogger.registerListener("clx", listener);
        if (registration == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            registration = analyticsLogger.registerListener("crash", listener);
        }
        if (registration != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            EventJsonForwarder eventJsonForwarder = new EventJsonForwarder();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            AbTestEventWaiter abTestEventWaiter = new AbTestEventWaiter(analyticsEventLogger);
            // Pending sinks are replayed and both hooks installed under the proxy's monitor as one
            // step, so other code that locks the proxy sees either none or all of this done.
            synchronized (proxy) {
                // Each buffered sink is replayed into the new forwarder in list order before the
                // forwarder is installed; the field is cast unchecked to an ArrayList of
                // AnalyticsSink.
                for (AnalyticsSink sink : (ArrayList<AnalyticsSink>) proxy.pendingSinks) {
                    eventJsonForwarder.onLog(sink);
                }
                // The listener and the proxy are given the same forwarder and waiter instances, so
                // both feed one pipeline.
                listener.forwarder = eventJsonForwarder;
                listener.waiter = abTestEventWaiter;
                proxy.forwarder = eventJsonForwarder;
                proxy.waiter = abTestEventWaiter;
            }
        }
    }

    /**
     * Type 0 hands the raw result to a ValueCallback; type 16 and the default ignore the
     * ActivityResult contents and instead re-read the current notification setting after the user
     * returns.
     */
    @Override 
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                ((ValueCallback) this.owner).invoke(obj);
                return;
                
            case 16: {
                MainCityNotificationView mainCityNotificationView = (MainCityNotificationView) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                Preconditions2.checkParamNotNull(mainCityNotificationView, "this$0");
                AutoStartSettingsHelper autoStartSettingsHelper = AutoStartSettingsHelper.INSTANCE;
                Context context = mainCityNotificationView.getContext();
                // Only the enabled state leads to any work; if notifications are still off,
                // nothing is reported, posted or refreshed.
                if (autoStartSettingsHelper.hasNotificationsEnabled(context)) {
                    EventReporter.INSTANCE.onEvent("home_notify_click_suc");
                    NotificationEnabledEvent event = new NotificationEnabledEvent();
                    EventType eventType = EventType.Common;
                    EventBusCore eventBusCore = ApplicationScopeViewModelProvider.getEventBusCore();
                    if (eventBusCore != null) {
                        // EventType.Common decides between postLatest and post, and the event is
                        // keyed by its class name. If no EventBusCore exists, the event is dropped
                        // but the widget update below still runs.
                        if (eventType.isLatest()) {
                            eventBusCore.postLatest(eventType.isSticky(), NotificationEnabledEvent.class.getName(), event);
                        } else {
                            eventBusCore.post(eventType.isSticky(), NotificationEnabledEvent.class.getName(), event);
                        }
                    }
                    // Reached only when notifications are enabled, after the event has been posted
                    // or dropped.
                    WidgetUpdater.update(null);
                    return;
                }
                return;
            }
            // Reports an allowed or not-allowed permission event, passes the same boolean to the
            // dialog's callback, marks the result handled, then dismisses, in that order.
            default: {
                NoticePermissionDialog noticePermissionDialog = (NoticePermissionDialog) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                Preconditions2.checkParamNotNull(noticePermissionDialog, "this$0");

                AutoStartSettingsHelper autoStartSettingsHelper = AutoStartSettingsHelper.INSTANCE;
                Context requireContext = noticePermissionDialog.requireContext();
                boolean hasNotificationsEnabled = autoStartSettingsHelper.hasNotificationsEnabled(requireContext);
                if (hasNotificationsEnabled) {
                    EventIds eventIds = EventIds.perms_notifiy_is_allowed;
                    Preconditions2.checkParamNotNull(eventIds, "id");
                    // A throwing listener is only printed, so the callback and dismissal below
                    // still happen; a null RainNavigator.config simply skips reporting.
                    try {
                        EventListener eventListener = RainNavigator.config;
                        if (eventListener != null) {
                            eventListener.onPermissionEvent(eventIds);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                } else {
                    EventIds eventIds2 = EventIds.perms_notifiy_is_not_allowed;
                    Preconditions2.checkParamNotNull(eventIds2, "id");
                    try {
                        EventListener eventListener2 = RainNavigator.config;
                        if (eventListener2 != null) {
                            eventListener2.onPermissionEvent(eventIds2);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                // The callback receives the same boolean that chose the reported event, so both
                // always agree.
                ValueCallback resultCallback = noticePermissionDialog.resultCallback;
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.valueOf(hasNotificationsEnabled));
                }
                // Set before dismissal, so the flag is already true by the time the dismissal
                // proceeds.
                noticePermissionDialog.resultHandled = true;
                // Dismisses without throwing even if the host's state has already been saved.
                noticePermissionDialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    /**
     * The first loaded ad goes into nativeAd; each later one is appended to ads together with a
     * fresh random UUID, so ads and adUuids grow in step. For example, after three loads nativeAd
     * holds the first and both lists have size 2.
     */
    @Override 
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeLoadTask loadTask = (NativeLoadTask) this.owner;
        if (loadTask.adapter.nativeAd == null) {
            loadTask.adapter.nativeAd = nativeAd;
        } else {
            loadTask.adapter.ads.add(nativeAd);
            loadTask.adapter.adUuids.add(UUID.randomUUID());
        }
        // Each ad gets its own paid listener, and its revenue is converted with code 3 before
        // reaching the same adapter.
        nativeAd.setOnPaidEventListener(adValue -> loadTask.adapter.notifyPaid(AdUtils.toAdPaid(3, adValue)));
        c_2.p(new StringBuilder().append("[Admob] [原生] 加载成功，adId："), loadTask.adId, "third");
        // Called for every loaded ad, including extra ones added to the list, not just the first.
        loadTask.adapter.notifyLoaded();
    }

    @Override 
    public final void onPaidEvent(AdValue adValue) {
        // Each branch builds one AdPaid and passes it to the adapter's notifyPaid. The first argument
        // to toAdPaid differs by branch: 4 for type 18 and the default, 5 for type 19.
        switch (this.type) {
            case 18: {
                RewardAdapter adapter = (RewardAdapter) this.owner;

                AdPaid adPaid = app.ads.gms.AdUtils.toAdPaid(4, adValue);
                // The adapter's listener also tracks the revenue (AdManager).
                adapter.notifyPaid(adPaid);
                
                return;
            }
            case 19: {
                AppOpenLoadCallback adCallback = (AppOpenLoadCallback) this.owner;
                Objects.requireNonNull(adCallback);
                AdPaid paid = AdUtils.toAdPaid(5, adValue);
                adCallback.adapter.notifyPaid(paid);
                
                return;
            }
            // Like type 18, this branch casts owner to RewardAdapter, so every type other than 18
            // and 19 must own one.
            default: {
                RewardAdapter adapter = (RewardAdapter) this.owner;
                Objects.requireNonNull(adapter);
                AdPaid paid = AdUtils.toAdPaid(4, adValue);
                adapter.notifyPaid(paid);
                
                return;
            }
        }
    }

    /**
     * Type 14 reloads a BaseListNewsFragment and any other type a NewsTopActivity; both pass
     * false.
     */
    @Override 
    public final void onRefresh() {
        switch (this.type) {
            case 14:
                BaseListNewsFragment baseListNewsFragment = (BaseListNewsFragment) this.owner;
                Preconditions2.checkParamNotNull(baseListNewsFragment, "this$0");
                baseListNewsFragment.loadNews(false);
                return;
            default:
                NewsTopActivity newsTopActivity = (NewsTopActivity) this.owner;
                Preconditions2.checkParamNotNull(newsTopActivity, "this$0");
                newsTopActivity.reloadNews(false);
                return;
        }
    }

    /**
     * Type 8 maps a task to a Boolean, type 9 relays a task's outcome, and the default turns a
     * Bundle reply into a string or an IOException.
     */
    @Override 
    public final Object then(Task task) throws Exception {
        switch (this.type) {
            case 8: {
                f0_2 reporter = (f0_2) this.owner;
                Objects.requireNonNull(reporter);
                // The result is true whenever the task succeeded, even if the file delete fails; a
                // failed task yields false and its exception is not rethrown.
                boolean success = false;
                if (task.isSuccessful()) {
                    x_2 report = (x_2) task.getResult();
                    report.c();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File file = report.b();
                    if (file.delete()) {
                        file.getPath();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        file.getPath();
                    }
                    success = true;
                }
                else {
                    task.getException();
                }
                return Boolean.valueOf(success);
            }
            case 9: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.owner;
                ExecutorService executorService = h0_2.a;
                // trySetResult and trySetException return false rather than throwing if the source
                // has already completed, so a second relay is ignored.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task is expected to carry an exception; a null one throws
                    // NullPointerException here instead of completing the source.
                    Objects.requireNonNull(exception);
                    taskCompletionSource.trySetException(exception);
                }
                return null;
            }
            default: {
                Objects.requireNonNull((RegistrationClient)this.owner);
                // If the task failed with an IOException, getResult rethrows it directly; any
                // other failure is wrapped in a RuntimeExecutionException.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    String string = bundle.getString("registration_id");
                    // "registration_id" is checked first, then "unregistered"; whichever is
                    // present first is returned as the result.
                    if ((string != null) || ((string = bundle.getString("unregistered")) != null)) {
                        return string;
                    }
                    // Example: an "error" of "TIMEOUT" throws IOException("TIMEOUT"), while "RST"
                    // becomes INSTANCE_ID_RESET; a bundle with none of the three keys ends in
                    // SERVICE_NOT_AVAILABLE.
                    String string2 = bundle.getString("error");
                    if ("RST".equals(string2)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string2 != null) {
                        throw new IOException(string2);
                    }
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }

                // A null bundle gives the same SERVICE_NOT_AVAILABLE failure as a bundle with no
                // usable keys.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
    }

    /**
     * Ignores the fetched config and returns an already completed task that wraps the owner.
     */
    @Override
    public final Task then(Object object) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.owner;
        FetchedConfig fetchedConfig = (FetchedConfig) object;
        int[] values = com.google.firebase.remoteconfig.internal.a_2.k;
        return Tasks.forResult(fetchResponse);
    }

    /**
     * Only a disabled result triggers the dialog's handler; true is ignored.
     */
    @Override
    public final void onResult(boolean enabled) {
        NotificationTestDialog notificationTestDialog = (NotificationTestDialog) this.owner;
        if (!enabled) {
            NotificationTestDialog.onNotificationDisabled(notificationTestDialog);
        }
    }

    /**
     * Each call builds a new adapter, and every adapter shares the owner's ExtractorsFactory.
     */
    @Override 
    public final com.google.android.exoplayer2.source.ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        
        return new BundledExtractorsAdapter((ExtractorsFactory)this.owner);

    }

    /**
     * Owner is an easing description string that is parsed on every call; the double result is
     * narrowed to float.
     */
    @Override 
    public final float getInterpolation(float fraction) {
        return (float) Easing.getInterpolator((String) this.owner).get(fraction);
    }

    /**
     * Runs on completion whether the task succeeded or failed, since its outcome is never read.
     */
    @Override 
    public final void onComplete(Task task) {
        IntentTaskHelper.complete((Intent) this.owner);
    }

    @Override 
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) this.owner, display);
    }

    /**
     * The settings response is not read; success of the settings check just issues the owner's
     * stored pendingRequest.
     */
    @Override 
    public final void onSuccess(Object object) {
        LocationRequester locationRequester = (LocationRequester)this.owner;
        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) object;
        locationRequester.request(locationRequester.pendingRequest);
    }

    @Override 
    public final void releaseOutputBuffer(i_2 outputBuffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.owner, (k_2) outputBuffer);
    }

    /**
     * The buffer must be a SubtitleOutputBuffer; Java picks this overload over the i_2 one by the
     * declared parameter type.
     */
    @Override 
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        ((SimpleSubtitleDecoder)this.owner).releaseOutputBuffer((SubtitleOutputBuffer)outputBuffer);
    }

}
