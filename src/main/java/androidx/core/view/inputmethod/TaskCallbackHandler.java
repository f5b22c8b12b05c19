package androidx.core.view.inputmethod;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import admob.AdPaidFactory;
import admob.AdmobAdLoader;
import admob.AdmobFullScreenLoader;
import admob.AdmobRewardedAd;

import analytics.EventReporter;

import app.animation.text.AutoStartSettingsHelper;

import app.widget.init.EventCallback;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.i.k_2;
import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.common.android.flowbus.bus.EventType;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syvitia.android.weather.databinding.ActivityPositionSearchBinding;
import com.syvitia.android.weather.notification.test.NotificationTestDialog;
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity;
import com.syvitia.android.weather.ui.main.ForecastPageDailyActivity;
import com.syvitia.android.weather.ui.main.ForecastPageHoursActivityNew;
import com.syvitia.android.weather.ui.main.PositionSearchActivity;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew;
import com.syvitia.android.weather.ui.news.NewsActivity;
import com.syvitia.android.weather.ui.weatherview.BaseWeatherView;
import com.syvitia.android.weather.ui.weatherview.MainCityNotificationView;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.libs.permissions.autostart.OppoAutoStartGuideActivity;
import com.libs.permissions.autostart.guide.dialog.NoticePermissionDialog;
import com.libs.permissions.base.supplier.EventIds;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.admanager.log.AdLog;
import com.weather.forecast.channel.local.R;

import app.config2.AppConfig;

import eb.l_2;
import eb.p_2;

import events.NotifyEnabledEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import fcm.util.c0_2;

import listener.EventListener;

import weather.notification.BaseWeatherNotifier;

import q0.f;
import q0.j_2;

import crashlytics.log.b_2;

import app.prefs.RainNavigator;

import toast.ToastUtils;

import widget.WidgetUpdater;

import x0.m_2;

import y1.c_2;

// One callback object for many listener types; kind selects the behaviour and target is the captured receiver.
public final class TaskCallbackHandler implements InputConnectionCompat.OnCommitContentListener, FragmentResultListener,
        com.applovin.exoplayer2.e.a_2.d_2, s_2.a_2, i_2.a_2, m_2.c_2, m_2.a_2, DrmSessionManagerProvider, b_2,
        Continuation, OnSuccessListener, OnCompleteListener, BaseWeatherNotifier.Callback, GoogleMap.OnMapLoadedCallback,
        GoogleMap.OnCameraMoveListener, BaseWeatherView.WeatherViewListener, SwipeRefreshLayout.OnRefreshListener,
        TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, OnPaidEventListener, OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;

    /**
     * The kind is read only by apply (5, 8, anything else), onActivityResult (21, 22, 23, anything
     * else) and onPaidEvent (25, anything else). Every other method ignores it and casts target to
     * the one type it expects, so a mismatched target fails with ClassCastException when the
     * callback fires.
     */
    public TaskCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int i, Bundle bundle) {
        return  InputConnectionCompat.a((View) target, inputContentInfo, i, bundle);
    }

    @Override
    public final void onResult(boolean allowed) {
        NotificationTestDialog notificationTestDialog = (NotificationTestDialog) target;
        if (!allowed) {
            NotificationTestDialog.handleDenied(notificationTestDialog);
        }
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        return DashMediaSource.Factory.a((DrmSessionManager) target, mediaItem);
    }

    @Override
    public final void c(q1.a_2 handler) {
        n1.a_2 proxy = (n1.a_2) target;
        // Runs under the proxy's lock, so the extra record in proxy.c and the registration on
        // proxy.b happen together. The handler goes into proxy.c only while proxy.b is a q1.c_2.
        synchronized (proxy) {
            if (proxy.b instanceof q1.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.c(handler);
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        // Copies the task's outcome into the source. The trySet calls leave an already completed
        // source unchanged instead of throwing.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; a null one throws
            // NullPointerException here.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        // The returned value is always null.
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public final void releaseOutputBuffer(i_2 outputBuffer) {
        ((com.applovin.exoplayer2.i.d_2) target).a((k_2) outputBuffer);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) target).a(timeUs);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((p_2) target, str, bundle);
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (kind) {
                case 5:
                    // Posts the gzip-compressed body and reads the server's answer.
                    p0.b_2 backend = (p0.b_2) target;
                    p0.b_2.a_2 request = (p0.b_2.a_2) obj;
                    u0.a_2.e("Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // 30000 ms is a 30 s connect timeout. The read timeout comes from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; 301, 302 and 307 are handed back with their
                    // Location so the caller decides whether to resend.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.c;
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a_5.b(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        u0.a_2.c("CctTransportBackend");
                        return new p0.b_2.b_3(500, null, 0L);
                    } catch (c_2 | IOException e) {
                        u0.a_2.c("CctTransportBackend");
                        return new p0.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    u0.a_2.e("Status Code: %d", responseCode);
                    u0.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    u0.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new p0.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any status other than 200 and the three redirects is returned with no body
                    // parsed and 0 as the third value.
                    if (responseCode != 200) {
                        return new p0.b_2.b_3(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        return new p0.b_2.b_3(responseCode, null, ((f) j_2.a(new BufferedReader(new InputStreamReader(bodyStream)))).a_5);
                    }
                case 8:
                    // Groups rows by the id in column 0. A set is created the first time an id
                    // appears, and each row adds a pair built from columns 1 and 2.
                    final Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set) ((Map) target).get(Long.valueOf(eventId));
                        if (set == null) {
                            set = new HashSet();
                            ((Map) target).put(Long.valueOf(eventId), set);
                        }
                        set.add(new m_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                default:
                    // Each row reports the count in column 0 for the name in column 1, always with
                    // the MAX_RETRIES_REACHED reason.
                    final Cursor cursor2 = (Cursor) obj;
                    while (cursor2.moveToNext()) {
                        int count = cursor2.getInt(0);
                        String string = cursor2.getString(1);
                        ((m_2) target).e(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // The checked exceptions from the HTTP and cursor work cannot be declared on apply, so
            // they are rethrown unchanged and unwrapped instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void navigateByCode(int i) {
        MainActivity mainActivity = (MainActivity) target;
        // Codes that are not listed do nothing. 1005 and 2005 leave the switch and reach the toast
        // after it; every other listed code returns on its own.
        switch (i) {
            case 3:
                ForecastPageHoursActivityNew.start(mainActivity);
                return;
            case 4:
                ForecastPageDailyActivity.start(mainActivity);
                return;
            case 8:
                ToastUtils.show("跳转到降雨", 0);
                return;
            case 1001:
                ToastUtils.show("跳转到今天，就是纯打开首页", 0);
                return;
            case 1002:
            case 2002:
                ForecastPageHoursActivityNew.start(mainActivity);
                return;
            case 1003:
            case 2003:
                ForecastPageDailyActivity.start(mainActivity);
                return;
            case 1004:
            case 2004:
                ToastUtils.show("跳转到降雨", 0);
                return;
            case 1005:
            case 2005:
                break;
            case 2006:
                ToastUtils.show("跳转到日出日落", 0);
                return;
            default:
                return;
        }
        ToastUtils.show("跳转到雷达,调用moveTotyphoon()", 0);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = kind;
        if (i != 21) {
            if (i != 22) {
                if (i != 23) {
                    NoticePermissionDialog noticePermissionDialog = (NoticePermissionDialog) target;
                    Boolean bool = (Boolean) obj;
                    if (bool.booleanValue()) {
                        EventIds eventIds = EventIds.perms_notifiy_is_allowed;
                        // The report is guarded so that a failure in it still lets the callback
                        // run and the dialog close.
                        try {
                            EventListener eventListener = RainNavigator.config;
                            if (eventListener != null) {
                                ((EventCallback) eventListener).report(eventIds);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        l_2 callback = noticePermissionDialog.onResult;
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE);
                        }
                        // The flag is set before dismissing. The state-loss variant allows
                        // dismissal even after the host has saved its state.
                        noticePermissionDialog.permissionGranted = true;
                        noticePermissionDialog.dismissAllowingStateLoss();
                    } else {
                        // A refusal sends the user to the permission settings instead of closing
                        // the dialog.
                        Context requireContext = noticePermissionDialog.requireContext();
                        noticePermissionDialog.openPermissionSettings(requireContext);
                    }
                } else {
                    OppoAutoStartGuideActivity oppoAutoStartGuideActivity = (OppoAutoStartGuideActivity) target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    // The result itself is not read; any return from the settings screen triggers
                    // the kill.
                    AutoStartSettingsHelper.INSTANCE.killSettingsProcess(oppoAutoStartGuideActivity);
                }
            } else {
                MainCityNotificationView mainCityNotificationView = (MainCityNotificationView) target;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    EventReporter.INSTANCE.onEvent("home_notify_click_suc");
                    NotifyEnabledEvent notifyEnabledEvent = new NotifyEnabledEvent();
                    EventType eventType = EventType.Common;
                    EventBusCore eventBusCore = (EventBusCore) ApplicationScopeViewModelProvider.INSTANCE.getEventBusCore();
                    if (eventBusCore != null) {
                        // The event type decides between postLatest and post. Nothing is posted
                        // when the bus is null, but the widget update still runs.
                        if (eventType.isLatest()) {
                            eventBusCore.postLatest(eventType.isSticky(), NotifyEnabledEvent.class.getName(), notifyEnabledEvent);
                        } else {
                            eventBusCore.post(eventType.isSticky(), NotifyEnabledEvent.class.getName(), notifyEnabledEvent);
                        }
                    }
                    WidgetUpdater.INSTANCE.update(null);
                } else {
                    mainCityNotificationView.openNotificationSettings();
                }
            }
        } else {
            l_2 selectResult = (l_2) target;
            PlaceItem placeItem = (PlaceItem) obj;
            selectResult.invoke(placeItem);
        }
    }

    @Override
    public final void onCameraMove() {
        PositionSearchActivity positionSearchActivity = (PositionSearchActivity) target;
        View view = ((ActivityPositionSearchBinding) positionSearchActivity.getBinding()).spaceText;
        // The binding's spaceText may be null, so it is checked before it is made visible.
        if (view != null) {
            view.setVisibility(0);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        NewsActivity newsActivity = (NewsActivity) target;
        // Position 1 gets the environment title; every other position, including 0, gets the local
        // one.
        if (i != 1) {
            tab.setText(newsActivity.getString(R.string.news_local));
        } else {
            tab.setText(newsActivity.getString(R.string.news_envir));
        }
    }

    @Override
    public final void onMapLoaded() {
        HurricaneActivity hurricaneActivity = (HurricaneActivity) target;
        hurricaneActivity.dataLoaded = true;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        int i = kind;
        if (i != 25) {
            AdmobFullScreenLoader.LoadTask fullScreenTask = (AdmobFullScreenLoader.LoadTask) target;
            // Kind 25 targets AdmobAdLoader with factory code 1; any other kind targets the
            // full-screen loader with code 3. Both paths notify and then track.
            AdPaid fullScreenPaid = AdPaidFactory.create(3, adValue);
            fullScreenTask.owner.notifyPaid(fullScreenPaid);
            fullScreenTask.owner.trackPaid(fullScreenPaid);
        } else {
            AdmobAdLoader.LoadTask loadTask = (AdmobAdLoader.LoadTask) target;
            AdPaid adPaid = AdPaidFactory.create(1, adValue);
            loadTask.owner.notifyPaid(adPaid);
            loadTask.owner.trackPaid(adPaid);
        }
    }

    @Override
    public final void onRefresh() {
        TodayPageFragmentNew todayPageFragmentNew = (TodayPageFragmentNew) target;
        // A pull to refresh does nothing when no place is selected. When one is, the refresh time
        // is stored.
        if (todayPageFragmentNew.selectedPlace != null) {
            todayPageFragmentNew.isRefreshing = true;
            todayPageFragmentNew.getViewModel().refresh(todayPageFragmentNew.selectedPlace);
            long refreshTime = com.google.android.play.core.appupdate.d_2.S();
            AppConfig.getInstance().putLong("key_curr_refresh_time", refreshTime);
            AppConfig.getInstance().apply();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        c0_2 subscriber = (c0_2) obj;
        // Both conditions must hold before g is consulted.
        if (firebaseMessaging.g.b() && subscriber.h.a() != null) {
            boolean syncing;
            // The flag is read under the subscriber's lock, and g(0L) is called only when the flag
            // was false.
            synchronized (subscriber) {
                syncing = subscriber.g;
            }
            if (!syncing) {
                subscriber.g(0L);
            }
        }
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        AdmobRewardedAd rewardedAd = (AdmobRewardedAd) target;
        final String str = rewardedAd.baseAdId;
        AdLog.d("third", "[Admob] [激励式插页] 获奖，adId：" + str);
        rewardedAd.onRewardEarned(rewardItem.getAmount());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable leaves as it is. The
        // return type only lets callers write "throw sneakyThrow(...)", and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
