/*
 * A dialog body that lets the user pick one of three reminder styles, marks the current choice,
 * and saves it on confirm. The constructor binds the views and starts from the stored
 * key_remind_type. A row tap only changes remindType and redraws through updateSelection. Confirm
 * updates the settings screen's label, reports one analytics event, saves the type and dismisses
 * the dialog. An authorization link and hint are shown only while the device's permission check
 * fails, and tapping the link opens the matching system settings.
 */
package remind.ui;

import util.TextBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitia.android.weather.ui.setting.RemindSettingActivity;
import com.syvitia.android.weather.ui.setting.RemindSettingActivityListener;
import com.syvitia.android.weather.ui.widget.guide.RemindSetView;
import com.weather.forecast.channel.local.R;

import toast.ToastUtils;

import app.weather.util.WeatherAppUtils;

import permission.NotificationSettings;
import permission.WeatherNotification;

import app.permission.OverlayPermissionUtils;

import analytics.EventReporter;

import app.config2.AppConfig;

import java.util.List;

public final class RemindSelectView extends RelativeLayout implements View.OnClickListener {
    /**
     * forceCheck, lessCheck and normalCheck are the three rows' tick icons; the selected row gets
     * select_3 and the others get select_1.
     */
    public ImageView forceCheck;
    public View forceLayout;
    public TextView forceText;
    public ImageView lessCheck;
    public View lessLayout;
    public TextView lessText;
    /**
     * The tap target that opens permission settings; it is always shown or hidden together with
     * authHint.
     */
    public TextView authText;
    
    public Context context;
    
    /**
     * Never assigned here; the owner must set it before cancel or confirm is tapped, since both
     * dismiss it.
     */
    public Dialog dialog;
    
    /**
     * Confirm casts this to RemindSettingActivityListener to reach the settings activity, so
     * another SelectionListener would fail with a ClassCastException there.
     */
    public SelectionListener listener;
    
    public ImageView normalCheck;
    public View normalLayout;
    public TextView normalText;
    /**
     * Optional, and null-checked before use; it is told about a permission request just before the
     * settings screen opens.
     */
    public RemindSetView.PermissionRequestListener permissionListener;
    /**
     * 0 is the normal row, 1 the force row and 2 the less row. A stored value such as 5 leaves
     * updateSelection drawing nothing, and confirm treats it like 2 but saves 5 as is.
     */
    public int remindType;
    public TextView authHint;
    
    public RemindSelectView(Context context, SelectionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Inflates the layout into this view itself, so the findViewById calls below search the
        // inflated layout.
        View.inflate(getContext(), R.layout.dialog_remind_select, this);
        this.forceLayout = findViewById(R.id.ll_force);
        this.normalLayout = findViewById(R.id.ll_normal);
        this.lessLayout = findViewById(R.id.ll_less);
        ImageView imageView1 = (ImageView)findViewById(R.id.iv_force);
        ImageView imageView2 = (ImageView)findViewById(R.id.iv_normal);
        ImageView imageView3 = (ImageView)findViewById(R.id.iv_less);
        this.forceCheck = (ImageView)findViewById(R.id.iv_check1);
        this.normalCheck = (ImageView)findViewById(R.id.iv_check2);
        this.lessCheck = (ImageView)findViewById(R.id.iv_check3);
        this.forceText = (TextView)findViewById(R.id.tv_force);
        this.normalText = (TextView)findViewById(R.id.tv_normal);
        this.lessText = (TextView)findViewById(R.id.tv_less);
        this.authHint = (TextView)findViewById(R.id.tv_hint2);
        this.authText = (TextView)findViewById(R.id.tv_auth);
        this.forceLayout.setOnClickListener(this);
        this.normalLayout.setOnClickListener(this);
        this.lessLayout.setOnClickListener(this);
        this.authText.setOnClickListener(this);
        // rl_bg and any other id not listed in onClick fall to the default branch, so the tap is
        // consumed and does nothing.
        findViewById(R.id.rl_bg).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        // Opens on the stored key_remind_type. Runs after the views are bound, because
        // updateSelection uses them.
        this.remindType = AppConfig.getInstance().getInt("key_remind_type", 0);
        updateSelection();
    }

    @Override
    public final void onClick(View view) {
        // Row taps only change remindType and redraw; nothing is stored until confirm.
        switch (view.getId()) {
            case R.id.ll_force:
                this.remindType = 1;
                this.updateSelection();
                break;
            case R.id.ll_normal:
                this.remindType = 0;
                this.updateSelection();
                break;
            case R.id.ll_less:
                this.remindType = 2;
                this.updateSelection();
                break;
            case R.id.tv_auth:
                // On Xiaomi devices the listener is notified first, then the vendor permission
                // settings open and a setting_txt_popup toast is shown.
                if (WeatherAppUtils.isXiaomiDevice()) {
                    if (this.permissionListener != null) {
                        this.permissionListener.requestPermission();
                    }
                    NotificationSettings.openPermissionSettings(this.context);
                    ToastUtils.show(R.string.setting_txt_popup,1);
                } else if (Build.VERSION.SDK_INT > 28) {
                    if (this.permissionListener != null) {
                        this.permissionListener.requestPermission();
                    }
                    Context viewContext = this.getContext();
                    if (WeatherAppUtils.isFlymeDevice()) {
                        WeatherNotification.openPermissionSettings(viewContext);
                    } else if (!Settings.canDrawOverlays(viewContext)) {
                        // Open the overlay permission screen only if some activity can handle it
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        intent.setData(Uri.parse(TextBuilder.of("package:").append(viewContext.getPackageName()).toString()));
                        List<ResolveInfo> activities;
                        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that
                        // accept the default category count as handlers.
                        if ((activities = viewContext.getPackageManager().queryIntentActivities(intent, 65536)) != null && activities.size() > 0) {
                            viewContext.startActivity(intent);
                        	// Opening settings does not redraw this view, so the link's visibility
                        	// changes only on the next updateSelection call, such as after a row
                        	// tap.
                        	return;
                        }
                	}
            	}
                break;
            case R.id.btnCancel:
                // Dismisses without saving, so the next view again opens on the stored type rather
                // than the one tapped here.
                this.dialog.dismiss();
            	break;
            case R.id.btnConfirm: {
        	// Copied once so that the label, the event and the saved value all come from the same
        	// type.
        	int type = this.remindType;
    		
            if (type == 0) {
            	// The listener's activity label is changed directly. 0 gives notice_txt_popup and
            	// the notific_pop_up event, 1 gives notice_txt_bar and notific_full_screen, and
            	// anything else gives notice_txt_only and notific_bar_only.
            	RemindSettingActivity mBaseActivity = ((RemindSettingActivityListener)this.listener).mBaseActivity;
            	mBaseActivity.noticeWayText.setText(mBaseActivity.getString(R.string.notice_txt_popup));
            	
            	EventReporter.INSTANCE.onEvent("notific_pop_up");

            } else if (type == 1) {
                RemindSettingActivity mBaseActivityX = ((RemindSettingActivityListener)this.listener).mBaseActivity;
                mBaseActivityX.noticeWayText.setText(mBaseActivityX.getString(R.string.notice_txt_bar));
                
                EventReporter.INSTANCE.onEvent("notific_full_screen");
            } else {
                RemindSettingActivity mBaseActivityY = ((RemindSettingActivityListener)this.listener).mBaseActivity;
                mBaseActivityY.noticeWayText.setText(mBaseActivityY.getString(R.string.notice_txt_only));
                
                EventReporter.INSTANCE.onEvent("notific_bar_only");
            }

            // Saved only after the label and event; the constructor reads this key, so the next
            // view opens on the confirmed type.
            AppConfig.getInstance().putInt2("key_remind_type", type);
            AppConfig.getInstance().apply();
                
            this.dialog.dismiss();
            break;
            }
            default:
                break;
        }

    }

    /**
     * Redraws from remindType: the selected row gets select_3 and text_color_t10, the other two
     * get select_1 and text_color_t6. Every case then applies the same visibility rule to the auth
     * link and hint.
     */
    public final void updateSelection() {
            switch (this.remindType) {
                case 0:
                    normalCheck.setImageResource(R.drawable.select_3);
                    forceCheck.setImageResource(R.drawable.select_1);
                    lessCheck.setImageResource(R.drawable.select_1);
                    normalText.setTextColor(getResources().getColor(R.color.text_color_t10));
                    forceText.setTextColor(getResources().getColor(R.color.text_color_t6));
                    lessText.setTextColor(getResources().getColor(R.color.text_color_t6));
                    // On Xiaomi, a permission state of 1 hides the link; any other state shows it.
                    if (WeatherAppUtils.isXiaomiDevice()) {
                        if(NotificationSettings.getPermissionState(this.context)==1) {
                            // 4 is View.INVISIBLE, so the hidden link keeps its space in the
                            // layout; 0 is View.VISIBLE.
                            this.authText.setVisibility(4);
                            this.authHint.setVisibility(4);
                        } else {
                            this.authText.setVisibility(0);
                            this.authHint.setVisibility(0);
                        }
                    } else if (Build.VERSION.SDK_INT > 28) {
                        if (OverlayPermissionUtils.canDrawOverlays(this.getContext())) {
                            this.authText.setVisibility(4);
                            this.authHint.setVisibility(4);
                        } else {
                            this.authText.setVisibility(0);
                            this.authHint.setVisibility(0);
                        }
                    } else {
                        // At API 28 or below on non-Xiaomi devices, the link is always hidden.
                        this.authText.setVisibility(4);
                        this.authHint.setVisibility(4);
                    }
                    break;
                // The same rule as case 0, with the force row marked.
                case 1:
                    normalCheck.setImageResource(R.drawable.select_1);
                    forceCheck.setImageResource(R.drawable.select_3);
                    lessCheck.setImageResource(R.drawable.select_1);
                    normalText.setTextColor(getResources().getColor(R.color.text_color_t6));
                    forceText.setTextColor(getResources().getColor(R.color.text_color_t10));
                    lessText.setTextColor(getResources().getColor(R.color.text_color_t6));
                    if (WeatherAppUtils.isXiaomiDevice()) {
                        if(NotificationSettings.getPermissionState(this.context)==1) {
                            this.authText.setVisibility(4);
                            this.authHint.setVisibility(4);
                        } else {
                            this.authText.setVisibility(0);
                            this.authHint.setVisibility(0);
                        }
                    } else if (Build.VERSION.SDK_INT > 28) {
                        if (OverlayPermissionUtils.canDrawOverlays(this.getContext())) {
                            this.authText.setVisibility(4);
                            this.authHint.setVisibility(4);
                        } else {
                            this.authText.setVisibility(0);
                            this.authHint.setVisibility(0);
                        }
                    } else {
                        this.authText.setVisibility(4);
                        this.authHint.setVisibility(4);
                    }
                    break;
                // The same rule as case 0, with the less row marked.
                case 2:
                    this.normalCheck.setImageResource(R.drawable.select_1);
                    this.forceCheck.setImageResource(R.drawable.select_1);
                    this.lessCheck.setImageResource(R.drawable.select_3);
                    this.normalText.setTextColor(this.getResources().getColor(R.color.text_color_t6));
                    this.forceText.setTextColor(this.getResources().getColor(R.color.text_color_t6));
                    this.lessText.setTextColor(this.getResources().getColor(R.color.text_color_t10));
                    if (WeatherAppUtils.isXiaomiDevice()) {
                        if(NotificationSettings.getPermissionState(this.context)==1) {
                            this.authText.setVisibility(4);
                            this.authHint.setVisibility(4);
                        } else {
                            this.authText.setVisibility(0);
                            this.authHint.setVisibility(0);
                        }
                    } else if (Build.VERSION.SDK_INT > 28) {
                        if (OverlayPermissionUtils.canDrawOverlays(this.getContext())) {
                            this.authText.setVisibility(4);
                            this.authHint.setVisibility(4);
                        } else {
                            this.authText.setVisibility(0);
                            this.authHint.setVisibility(0);
                        }
                    } else {
                        this.authText.setVisibility(4);
                        this.authHint.setVisibility(4);
                    }
                    break;
            }
    }

    /**
     * Optional; without it, tapping the link still opens settings, but no callback is notified.
     */
    public void setRequestPermissionCallback(RemindSetView.PermissionRequestListener callback) {
        this.permissionListener = callback;
    }

    /**
     * Has no methods; confirm uses it only after casting it to RemindSettingActivityListener.
     */
    public interface SelectionListener {
    }
}
