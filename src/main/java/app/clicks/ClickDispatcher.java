/*
 * Routes a click to one of twelve actions chosen by kind, and casts target to the type that kind
 * expects. The actions include buying a subscription item, closing several screens, starting or
 * stopping hurricane path playback, confirming a quit dialog, reloading news, and acting on
 * auto-start and notification permission dialogs. The caller must pair each kind with a target of
 * the matching runtime type, or the cast throws ClassCastException. Kinds 6, 8 and 9 share the
 * static timestamp d_2.d with ActionClickListener's default branch. An accepted click in any of
 * them therefore opens a 300 ms window in which clicks in all of them are dropped.
 */
package app.clicks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import analytics.EventReporter;
import app.animation.text.AutoStartSettingsHelper;
import app.dialog.ConfirmDialog;
import app.events.EventListener;
import app.hurricane.map.PathMarkerAnimator;
import app.prefs.RainNavigator;
import app.weather.util2.Preconditions2;
import app.widget.init.EventCallback;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.databinding.ActivityHurricaneBinding;
import com.syvitia.android.weather.pay.BasePayActivity;
import com.syvitia.android.weather.pay.SubscribePageActivity;
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity;
import com.syvitia.android.weather.ui.news.BaseListNewsFragment;
import com.syvitia.android.weather.ui.news.NewsDetailsActivity;
import com.syvitia.app.framework.mvvm.base.activity.BaseVmActivity;
import com.syvitia.weather.core.module.model.PayItem;
import com.libs.permissions.autostart.OppoAutoStartGuideActivity;
import com.libs.permissions.autostart.guide.GuideUsageActivity;
import com.libs.permissions.autostart.guide.dialog.AutoStartPermissionDialog;
import com.libs.permissions.autostart.guide.dialog.NoticePermissionDialog;
import com.libs.permissions.autostart.guide.dialog.PermissionUserCheckDialog;
import com.libs.permissions.base.BaseBindingActivity;
import com.libs.permissions.base.supplier.EventIds;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 10 pick a case, and every other value, negatives
     * included, falls to the back-press default.
     */
    public final int kind;

    /**
     * Receiver of the action. Its runtime type must match the cast in the kind's branch, for
     * example a PayItemViewHolder for kind 0 and a HurricaneActivity for kind 2.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // repeatClick stays false unless a debounced branch sees a repeat click. sharedPreferences stays
        // null unless case 10 obtains it.
        boolean repeatClick = false;
        SharedPreferences sharedPreferences = null;
        switch (this.kind) {
            case 0: {
                SubscribePageActivity.PayItemAdapter.PayItemViewHolder itemHolder = (SubscribePageActivity.PayItemAdapter.PayItemViewHolder) this.target;
                // payItem is read from the holder at click time, so the item currently bound to
                // the holder is the one billed. A null item makes the click do nothing.
                PayItem payItem = itemHolder.payItem;
                if (payItem != null) {
                    // The item view's context must be a BasePayActivity, because billing runs
                    // through it. Any other context type fails this cast.
                    BasePayActivity basePayActivity = (BasePayActivity) itemHolder.itemView.getContext();
                    int i1 = SubscribePageActivity.REQUEST_NONE;
                    Objects.requireNonNull(basePayActivity);
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    // The trial event and the plan event are independent. An item with id
                    // "pro_year" and trial_day 7 reports both sub_free_click and sub_year_click
                    // before billing. An id ending in neither suffix reports only the trial event,
                    // or nothing.
                    if (payItem.trial_day > 0) {
                        eventReporter.onEvent("sub_free_click");
                    }
                    if (payItem.item_id.endsWith("_year")) {
                        eventReporter.onEvent("sub_year_click");
                    } else if (payItem.item_id.endsWith("_month")) {
                        eventReporter.onEvent("sub_month_click");
                    }
                    // Billing starts after the events are reported, whatever the id suffix.
                    basePayActivity.startBilling(payItem.item_id, true);
                    return;
                }
                return;
            }
            case 1: {
                BaseVmActivity baseVmActivity = (AirPollutionActivity) this.target;
                AirPollutionActivity.Companion companion = AirPollutionActivity.Companion;
                Preconditions2.checkParamNotNull(baseVmActivity, "this$0");
                baseVmActivity.finish();
                return;
            }
            case 2: {
                HurricaneActivity hurricaneActivity = (HurricaneActivity) this.target;
                HurricaneActivity.Companion companion1 = HurricaneActivity.Companion;
                Preconditions2.checkParamNotNull(hurricaneActivity, "this$0");
                // hurricanePlayer is read again at each step. A null at any read goes to
                // throwUninitialized, and the throw null after it ends the branch with a
                // NullPointerException should that call return.
                PathMarkerAnimator pathMarkerAnimator = hurricaneActivity.hurricanePlayer;
                if (pathMarkerAnimator == null) {
                    Preconditions2.throwUninitialized("hurricanePlayer");
                    throw null;
                } else if (!pathMarkerAnimator.getAnimating()) {
                    ((ActivityHurricaneBinding) hurricaneActivity.getBinding()).ivPlay.setSelected(false);
                    // When the player is idle, the play button is deselected and the path
                    // animation started, and only then is typhoon_detail_play reported.
                    PathMarkerAnimator pathMarkerAnimator2 = hurricaneActivity.hurricanePlayer;
                    if (pathMarkerAnimator2 != null) {
                        pathMarkerAnimator2.startAnimation();
                        EventReporter.INSTANCE.onEvent("typhoon_detail_play");
                        return;
                    }
                    Preconditions2.throwUninitialized("hurricanePlayer");
                    throw null;
                } else {
                    ((ActivityHurricaneBinding) hurricaneActivity.getBinding()).ivPlay.setSelected(true);
                    // When the player is already animating, the button is selected and the
                    // animator cancelled. With no path markers or no animator, the click changes
                    // only the button state.
                    PathMarkerAnimator pathMarkerAnimator3 = hurricaneActivity.hurricanePlayer;
                    if (pathMarkerAnimator3 == null) {
                        Preconditions2.throwUninitialized("hurricanePlayer");
                        throw null;
                    } else if (pathMarkerAnimator3.getPathMarkers() != null) {
                        ValueAnimator valueAnimator = pathMarkerAnimator3.getAnimator();
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
            }
            case 3: {
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                ConfirmDialog.Companion companion2 = ConfirmDialog.companion;
                Preconditions2.checkParamNotNull(confirmDialog, "this$0");
                // The quit event is reported, the dialog dismissed, and then the callback run, so
                // onConfirm runs after the dialog is gone. A null callback leaves only the
                // dismiss.
                EventReporter.INSTANCE.onEvent("window_quit_quit");
                confirmDialog.dismiss();
                ConfirmDialog.Callback callback = confirmDialog.callback;
                if (callback != null) {
                    callback.onConfirm();
                    return;
                }
                return;
            }
            case 4: {
                BaseListNewsFragment baseListNewsFragment = (BaseListNewsFragment) this.target;
                Preconditions2.checkParamNotNull(baseListNewsFragment, "this$0");
                // Performs the same reload as ActionClickListener kind 0.
                baseListNewsFragment.loadNews(false);
                return;
            }
            case 5: {
                BaseVmActivity baseVmActivity2 = (NewsDetailsActivity) this.target;
                NewsDetailsActivity.Companion companion3 = NewsDetailsActivity.Companion;
                Preconditions2.checkParamNotNull(baseVmActivity2, "this$0");
                // The event is reported before finish, while the activity is still running.
                EventReporter.INSTANCE.onEvent("news_detail_more");
                baseVmActivity2.finish();
                return;
            }
            case 6: {
                OppoAutoStartGuideActivity oppoAutoStartGuideActivity = (OppoAutoStartGuideActivity) this.target;
                int defaultValue = OppoAutoStartGuideActivity.DEFAULT_CODE;
                Preconditions2.checkParamNotNull(oppoAutoStartGuideActivity, "this$0");
                // A second click within 300 ms of the last one is ignored.
                long currentTimeMillis = System.currentTimeMillis();
                // d_2.d holds the time of the last accepted click across all debounced branches.
                // The window covers differences of 1 to 299 ms. With the last accept at 1000, a
                // click at 1250 gives 250 and is dropped without moving the timestamp, while a
                // click at 1300 gives 300 and is accepted. A difference of 0 or below, such as
                // after a clock set back, counts as a fresh click.
                long sinceLastClick = currentTimeMillis - d_2.d;
                if (1 <= sinceLastClick && sinceLastClick < 300) {
                    repeatClick = true;
                }
                if (!repeatClick) {
                    // Only accepted clicks move the timestamp, so the window is measured from the
                    // last accepted click, not from the last tap.
                    d_2.d = currentTimeMillis;
                    try {
                        // Any Exception from building or launching the vendor settings intent
                        // falls back to the general settings screen. The activity finishes after
                        // either launch.
                        oppoAutoStartGuideActivity.getSettingsLauncher().launch(AutoStartSettingsHelper.INSTANCE.oppoSettingsIntent(oppoAutoStartGuideActivity));
                    } catch (Exception unused) {
                        oppoAutoStartGuideActivity.getSettingsLauncher().launch(new Intent("android.settings.SETTINGS"));
                    }
                    oppoAutoStartGuideActivity.finish();
                    return;
                }
                return;
            }
            case 7: {
                GuideUsageActivity guideUsageActivity = (GuideUsageActivity) this.target;
                GuideUsageActivity.Companion companion4 = GuideUsageActivity.companion;
                Preconditions2.checkParamNotNull(guideUsageActivity, "this$0");
                guideUsageActivity.finish();
                return;
            }
            case 8: {
                AutoStartPermissionDialog autoStartPermissionDialog = (AutoStartPermissionDialog) this.target;
                int i4 = AutoStartPermissionDialog.classMarker;
                Preconditions2.checkParamNotNull(autoStartPermissionDialog, "this$0");
                // A second click within 300 ms of the last one is ignored.
                long currentTimeMillis2 = System.currentTimeMillis();
                long sinceLastClick = currentTimeMillis2 - d_2.d;
                if (1 <= sinceLastClick && sinceLastClick < 300) {
                    repeatClick = true;
                }
                if (!repeatClick) {
                    d_2.d = currentTimeMillis2;
                    // The dialog is dismissed first. The helper then gets the dialog's launcher,
                    // its host activity and its bundle to open auto-start settings.
                    autoStartPermissionDialog.dismissAllowingStateLoss();
                    AutoStartSettingsHelper autoStartSettingsHelper = AutoStartSettingsHelper.INSTANCE;
                    ActivityResultLauncher<Intent> activityResultLauncher = autoStartPermissionDialog.launcher;
                    FragmentActivity requireActivity = autoStartPermissionDialog.requireActivity();
                    Preconditions2.checkExpressionNotNull(requireActivity, "requireActivity()");
                    autoStartSettingsHelper.openAutoStartSettingsAndGuide(activityResultLauncher, requireActivity, autoStartPermissionDialog.getBundle());
                    return;
                }
                return;
            }
            case 9: {
                NoticePermissionDialog noticePermissionDialog = (NoticePermissionDialog) this.target;
                int i5 = NoticePermissionDialog.classMarker;
                Preconditions2.checkParamNotNull(noticePermissionDialog, "this$0");
                // A second click within 300 ms of the last one is ignored.
                long currentTimeMillis3 = System.currentTimeMillis();
                long sinceLastClick = currentTimeMillis3 - d_2.d;
                if (1 <= sinceLastClick && sinceLastClick < 300) {
                    repeatClick = true;
                }
                if (!repeatClick) {
                    d_2.d = currentTimeMillis3;
                    // The close event reaches RainNavigator.config only when config is set. Any
                    // Throwable from the cast or the listener is printed and swallowed, so the
                    // dialog is still dismissed.
                    EventIds eventIds = EventIds.perms_click_close_notifiy;
                    Preconditions2.checkParamNotNull(eventIds, "id");
                    try {
                        EventCallback eventCallback = RainNavigator.config;
                        if (eventCallback != null) {
                            ((EventListener) eventCallback).onPermissionEvent(eventIds);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    noticePermissionDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
            case 10: {
                PermissionUserCheckDialog permissionUserCheckDialog = (PermissionUserCheckDialog) this.target;
                int i6 = PermissionUserCheckDialog.DEFAULT_CODE;
                Preconditions2.checkParamNotNull(permissionUserCheckDialog, "this$0");
                Context context = permissionUserCheckDialog.getContext();
                if (!TextUtils.isEmpty("auto_start_switch")) {
                    if (context != null) {
                        try {
                            // Mode 0 is Context.MODE_PRIVATE. A null context or a failing lookup
                            // leaves sharedPreferences null and skips the write, but the event and
                            // the fragment result below still run.
                            sharedPreferences = context.getSharedPreferences("lib_prems", 0);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        Preconditions2.checkExpressionNotNull(edit, "editor");
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        edit.putBoolean("auto_start_switch", true);
                        edit.apply();
                    }
                }
                EventIds eventIds2 = EventIds.perms_confirm_click_open;
                Preconditions2.checkParamNotNull(eventIds2, "id");
                try {
                    EventCallback eventCallback2 = RainNavigator.config;
                    if (eventCallback2 != null) {
                        ((EventListener) eventCallback2).onPermissionEvent(eventIds2);
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                // The parent fragment manager delivers permission_switch=true to a listener
                // registered under permission_user_check_request_key. The result is set before the
                // dismiss, so the parent manager is read while the dialog is still attached.
                Bundle bundle = new Bundle();
                bundle.putBoolean("permission_switch", true);
                permissionUserCheckDialog.getParentFragmentManager().setFragmentResult("permission_user_check_request_key", bundle);
                permissionUserCheckDialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                // Reached for every kind outside 0 to 10. onBackPressed lets the activity treat
                // the click like the system back button.
                BaseBindingActivity baseBindingActivity = (BaseBindingActivity) this.target;
                int i7 = BaseBindingActivity.DEFAULT_CODE;
                Preconditions2.checkParamNotNull(baseBindingActivity, "this$0");
                baseBindingActivity.onBackPressed();
                return;
            }
        }
    }
}
