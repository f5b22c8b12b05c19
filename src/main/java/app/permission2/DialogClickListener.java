/*
 * Handles a click for one of ten screens or dialogs, chosen by the type passed with the target at
 * construction. The cases cover back navigation, stepping the map zoom, dismissing the confirm
 * dialog, reloading news, opening notification or auto-start settings, closing guide screens, and
 * closing two permission dialogs with an event. The last dialog also gets a stored flag and a
 * fragment result. Cases 4, 5 and 8 drop rapid repeat clicks by comparing the current time with
 * the static field d_2.d, which they overwrite only when a click is accepted.
 */
package app.permission2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.libs.permissions.base.supplier.EventTracker;

import app.weather.util2.Preconditions2;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.databinding.ActivityPositionSearchBinding;
import com.syvitia.android.weather.ui.base.ToolbarActivity;
import com.syvitia.android.weather.ui.main.PositionSearchActivity;
import com.syvitia.android.weather.ui.news.NewsTopActivity;
import com.syvitia.android.weather.ui.setting.PermissionManagerActivityNew;
import com.libs.permissions.autostart.HWAutoStartGuideActivity;
import com.libs.permissions.autostart.OtherAutoStartGuideActivity;
import com.libs.permissions.autostart.guide.GuideUsageActivity;
import com.libs.permissions.autostart.guide.dialog.AutoStartPermissionDialog;
import com.libs.permissions.autostart.guide.dialog.PermissionUserCheckDialog;
import com.libs.permissions.base.supplier.EventIds;

import setting.OpenUsageGuideCoroutineKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import app.animation.text.AutoStartSettingsHelper;

import app.dialog.ConfirmDialog;

import analytics.EventReporter;

import app.prefs.RainNavigator;

import app.listener.EventListener;

/**
 * 按类型分派的各界面与弹框点击事件
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * The screen or dialog the click acts on; each case casts it to its own class.
     */
    public final Object target;
    /**
     * Selects the case in onClick. Any value other than 0 to 8 falls to the default case, which
     * casts target to PermissionUserCheckDialog.
     */
    public final int type;


    @Override
    public void onClick(View v) {
        switch (type){
            case 0:{
                ToolbarActivity this$0=(ToolbarActivity)target;
                this$0.onBackPressed();
                return;
            }
            case 1:{
                PositionSearchActivity this$0=(PositionSearchActivity)target;
                PositionSearchActivity.Companion companion = PositionSearchActivity.Companion;

                // The limit is checked before the increment, so a level such as 12.5 ends at 13.5.
                // Once the level is at or above 13, a click only re-tints the zoom-in icon.
                if (this$0.zoomLevel < 13.0f) {
                    this$0.zoomLevel += 1.0f;
                    ActivityPositionSearchBinding c = (ActivityPositionSearchBinding) this$0.getBinding();
                    ImageView imageView = c.zoomInIcon;
                    if (imageView != null) {
                        imageView.setColorFilter(Color.parseColor("#141518"));
                    }
                } else {
                    ActivityPositionSearchBinding c_2 = (ActivityPositionSearchBinding) this$0.getBinding();
                    ImageView imageView_2 = c_2.zoomInIcon;
                    if (imageView_2 != null) {
                        imageView_2.setColorFilter(Color.parseColor("#08141518"));
                    }
                }

                // The camera update runs in both branches, so at the limit it re-applies the
                // unchanged level.
                GoogleMap googleMap2 = this$0.googleMap;
                if (googleMap2 != null) {
                    CameraUpdate zoomTo = CameraUpdateFactory.zoomTo(this$0.zoomLevel);
                    googleMap2.animateCamera(zoomTo);
                }

                return;
            }
            case 2:{
                Dialog this$0=(ConfirmDialog)target;

                EventReporter.INSTANCE.onEvent("window_quit_cancle");
                this$0.dismiss();
                return;
            }
            case 3:{
                NewsTopActivity this$0=(NewsTopActivity)target;
                this$0.reloadNews(false);
                return;
            }
            case 4:{
                PermissionManagerActivityNew this$0=(PermissionManagerActivityNew)target;
                long currentTimeMillis = System.currentTimeMillis();
                // With the last accepted click at 1000 ms, a click at 1250 gives 250 and is
                // ignored, while one at 1300 gives 300 and passes. An elapsed time of 0 or less
                // also passes.
                long elapsed = currentTimeMillis - d_2.d;
                // 距上次点击 1~299ms 内的重复点击直接忽略
                if (1L <= elapsed && elapsed < 300L) {
                    return;
                }
                // The stamp moves only for accepted clicks. Clicks every 200 ms from 0 are
                // accepted at 0, ignored at 200 and accepted at 400.
                d_2.d = currentTimeMillis;
                // When notifications are already enabled, an accepted click only updates the
                // stamp.
                if (!AutoStartSettingsHelper.INSTANCE.hasNotificationsEnabled(this$0)) {
                    EventReporter.INSTANCE.onEvent("permmanage_click_noti");
                    // The settings screen opens through the activity's result launcher, so its
                    // outcome returns to that launcher's callback.
                    this$0.notificationLauncher.launch(  AutoStartSettingsHelper.INSTANCE.notificationSettingsIntent(this$0));
                    Context applicationContext = this$0.getApplicationContext();
                    // The lambda captures the application context rather than the activity, and
                    // the launch is given GlobalScope.
                    Preconditions2.launchCoroutine(GlobalScope.INSTANCE, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> OpenUsageGuideCoroutineKt.OpenUsageGuideCoroutine(applicationContext, continuation), 3);
                }

                return;
            }
            case 5:{
                HWAutoStartGuideActivity this$0=(HWAutoStartGuideActivity)target;
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - d_2.d;
                // The stamp is shared with cases 4 and 8, so a click accepted on one screen can
                // suppress a click on another within 300 ms.
                if (1L <= elapsed && elapsed < 300L) {
                    return;
                }
                d_2.d = currentTimeMillis;
                // If building or launching the device-specific intent throws, the general settings
                // screen is launched instead.
                try {
                    this$0.settingsLauncher.launch(AutoStartSettingsHelper.INSTANCE.hwSettingsIntent(this$0));

                } catch (Exception e) {
                    this$0.settingsLauncher.launch(new Intent("android.settings.SETTINGS"));
                }
                // Finishing follows either launch, so the guide closes once settings has been
                // requested.
                this$0.finish();

                return;
            }
            case 6:{
                OtherAutoStartGuideActivity this$0=(OtherAutoStartGuideActivity)target;
                this$0.finish();
                // Zero for both animations suppresses the closing transition.
                this$0.overridePendingTransition(0, 0);

                return;
            }
            case 7:{
                GuideUsageActivity this$0=(GuideUsageActivity)target;

                this$0.finish();

                return;
            }
            case 8:{
                AutoStartPermissionDialog this$0=(AutoStartPermissionDialog)target;
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - d_2.d;
                if (1L <= elapsed && elapsed < 300L) {
                    return;
                }
                d_2.d = currentTimeMillis;
                EventIds perms_click_close_auto = EventIds.perms_click_close_auto;
                Preconditions2.checkExpressionNotNull(perms_click_close_auto, "id");
                try {
                    // A null config skips reporting. A failed cast or any error thrown by the
                    // listener is caught and printed, so the dialog is still dismissed.
                    EventListener eventCallback = RainNavigator.config;
                    if (eventCallback != null) {
                        ((EventTracker.Listener) eventCallback).onEvent(perms_click_close_auto);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // Allowing state loss lets the dismissal go through even after the host's state
                // has been saved.
                this$0.dismissAllowingStateLoss();

                return;
            }
            default:{
                PermissionUserCheckDialog this$0=(PermissionUserCheckDialog)target;
                Context context = this$0.getContext();
                // The literal key is never empty, so this block runs whenever this case is
                // reached.
                if (!TextUtils.isEmpty("auto_start_switch")) {
                    SharedPreferences sharedPreferences = null;
                    try {
                        // A null context, or an exception while opening "lib_prems", leaves the
                        // preferences null and skips the write.
                        sharedPreferences = context != null ? context.getSharedPreferences("lib_prems", 0) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        Preconditions2.checkExpressionNotNull(edit, "editor");
                        edit.putBoolean("auto_start_switch", false);
                        // apply queues the write and returns without waiting for it to reach disk.
                        edit.apply();
                    }
                }
                EventIds perms_confirm_click_none = EventIds.perms_confirm_click_none;
                Preconditions2.checkExpressionNotNull(perms_confirm_click_none, "id");
                try {
                    EventListener eventCallback = RainNavigator.config;
                    if (eventCallback != null) {
                        ((EventTracker.Listener) eventCallback).onEvent(perms_confirm_click_none);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("permission_switch", false);
                // Listeners on the parent fragment manager receive the false switch under this
                // request key. The result is set before the dialog is dismissed.
                this$0.getParentFragmentManager().setFragmentResult("permission_user_check_request_key", bundle);
                this$0.dismissAllowingStateLoss();

                return;
            }

        }



    }
    /**
     * Nothing checks that type matches the target's class; a mismatch shows up only on click, as a
     * ClassCastException.
     */
    public DialogClickListener(Object target,int type) {
        this.type = type;
        this.target=target;
    }
}
