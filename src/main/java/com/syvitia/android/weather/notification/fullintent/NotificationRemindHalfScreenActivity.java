/*
 * Shows a reminder card along the bottom of the screen, over the lock screen if needed. Touches
 * outside the card pass through to the windows behind. onCreate sizes the card, registers clicks
 * and schedules three jobs: MenuRunnable after 3 s, HalfScreenLoadTask in the background, and
 * PopupDelayCallback after 1 s. Close finishes directly. Other taps first clear the keyguard,
 * through HalfScreenDismissCallback on API 26+, and then reach handleAction. The keyguard poller
 * works as in the full-screen reminder.
 */
package com.syvitia.android.weather.notification.fullintent;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import analytics.EventReporter;

import com.syvitia.android.weather.ui.main2.MainActivity;
import com.weather.forecast.channel.local.R;

import task.TaskRunner;

import com.syvitia.android.weather.utils.ScreenUtils;

import popup.PopupDelayCallback;
import popup.HalfScreenDismissCallback;
import popup.MenuRunnable;
import popup.HalfScreenLoadTask;

public class NotificationRemindHalfScreenActivity extends AppCompatActivity implements View.OnClickListener {
    public ViewGroup bottomLayout;
    public LinearLayout menuLayout;
    public Handler handler = new Handler(Looper.getMainLooper());
    public TextView titleView, confirmButton;
    /**
     * Read by handleAction for the weather-alarm tap. Nothing in this class assigns action or
     * detail; they are public, so other code may set them.
     */
    public String action;
    public String detail;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window setup happens before super.onCreate: show over the keyguard, sit at the bottom
        // centre, take full width and wrap the content height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(params);
        // FLAG_NOT_TOUCH_MODAL sends touches outside this window to the windows behind it instead
        // of consuming them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_remind_half_new);

        ViewGroup bodyView = findViewById(R.id.rly_body);
        ViewGroup.LayoutParams bodyLayoutParams = bodyView.getLayoutParams();
        // Card width is the screen width minus 16 dp. For example, 1080 px at density 3 gives 1080
        // - 48 = 1032 px.
        bodyLayoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F);
        bodyView.setLayoutParams(bodyLayoutParams);

        menuLayout = findViewById(R.id.lly_menu);
        bottomLayout = findViewById(R.id.bottomLayout);
        titleView = findViewById(R.id.title);
        confirmButton = findViewById(R.id.btnConfirm);
        findViewById(R.id.rootView).setOnClickListener(this);
        findViewById(R.id.fl_close).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.fl_set).setOnClickListener(this);

        findViewById(R.id.cly_weather_alarm).setOnClickListener(this);

        // Posted on menuLayout itself, so it runs on the UI thread 3000 ms later.
        menuLayout.postDelayed(new MenuRunnable(this), 3000);

        TaskRunner.runInBackground(new HalfScreenLoadTask(this));
        // Runs PopupDelayCallback with this activity and 1 one second after onCreate; the
        // full-screen reminder passes 0.
        TaskRunner.delay(1000).continueWith(new PopupDelayCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Cancels any pending poll so it cannot repost after the activity is destroyed.
            handler.removeCallbacks(keyguardPoller);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            if (keyguardManager.isKeyguardLocked()) {
                handler.postDelayed(keyguardPoller, 1000);
            }
        }
    }

    // Polls every second until the keyguard is no longer locked
    private class KeyguardPollTask implements Runnable {
        @Override
        public final void run() {
            // Clearing pending copies first leaves a single chain. It reposts each second while
            // locked and stops once unlocked.
            handler.removeCallbacks(keyguardPoller);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null && !keyguardManager.isKeyguardLocked()) {
                if (!isDestroyed()) {
                    if (!isFinishing()) {
                    }
                }
            } else {
                handler.postDelayed(keyguardPoller, 1000);
            }
        }
    }


    public KeyguardPollTask keyguardPoller = new KeyguardPollTask();

    /**
     * Turns an "hour,minute" string into "hour:mm"; returns "" for any other form.
     */
    public static String formatTimeText(NotificationRemindHalfScreenActivity activity, String time) {
        if (TextUtils.isEmpty(time) || time.split(",").length != 2) {
            return "";
        }
        // For example, "9,3" becomes "9:03" and "9" becomes "". A part that is not an integer
        // throws NumberFormatException to the caller.
        int hour24 = Integer.parseInt(time.split(",")[0]);
        int minuteDisplay = Integer.parseInt(time.split(",")[1]);
        String displayMinute = minuteDisplay < 10 ? ("0" + minuteDisplay) : (minuteDisplay + "");
        return hour24 + ":" + displayMinute;
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Close logs both events and finishes without opening MainActivity, so handleAction's
        // fl_close case is not reached through this path.
        if (vId == R.id.fl_close) {
            EventReporter.INSTANCE.onEvent("active_close");
            EventReporter.INSTANCE.onEvent("reminders_close");
            finish();
        } else {
            handler.removeCallbacks(keyguardPoller);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // A null KeyguardManager means the tap is ignored. Below API 26, the keyguard flags
            // are added without turning the screen on, and the action runs at once.
            if (keyguardManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (keyguardManager.isKeyguardLocked()) {
                        keyguardManager.requestDismissKeyguard(this, new HalfScreenDismissCallback(this, vId));
                    } else {
                        handleAction(vId);
                    }
                } else {
                    if (keyguardManager.inKeyguardRestrictedInputMode()) {
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                    }
                    handleAction(vId);
                }
            }
        }
    }

    public final void handleAction(int handledId) {
        switch (handledId) {
            case R.id.cly_weather_alarm: {
                // With action null the tap does nothing and the card stays open. "detail" is added
                // only when non-null.
                if (action != null) {
                    Intent intent = new Intent(NotificationRemindHalfScreenActivity.this, MainActivity.class);
                    intent.putExtra("enter_app_from_type", "enter_app_from_notification_activity");
                    intent.putExtra("enter_app_from_activity_or_push", true);
                    intent.putExtra("action", action);
                    if (detail != null) {
                        intent.putExtra("detail", detail);
                    }
                    startActivity(intent);
                    finish();
                }
                break;
            }

            case R.id.btnConfirm:
            // A tap on the confirm button or on the root view opens MainActivity's default screen
            // and logs "active_more".
            case R.id.rootView: {
                EventReporter.INSTANCE.onEvent("active_more");
                Intent intent = new Intent(NotificationRemindHalfScreenActivity.this, MainActivity.class);
                intent.putExtra("enter_app_from_type", "enter_app_from_notification_activity");
                intent.putExtra("enter_app_from_activity_or_push", true);
                startActivity(intent);
                finish();
                break;
            }

            case R.id.fl_close: {
                EventReporter.INSTANCE.onEvent("reminders_close");
                Intent intent = new Intent(NotificationRemindHalfScreenActivity.this, MainActivity.class);
                intent.setAction("notification_action_hour_forecast");
                intent.putExtra("enter_app_from_type", "enter_app_from_notification_activity");
                intent.putExtra("enter_app_from_activity_or_push", true);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.fl_set: {
                Intent intent1 = new Intent(NotificationRemindHalfScreenActivity.this, MainActivity.class);
                intent1.setAction("notification_action_to_remind_set");
                intent1.putExtra("enter_app_from_type", "enter_app_from_notification_activity");
                intent1.putExtra("enter_app_from_activity_or_push", true);
                startActivity(intent1);
                finish();
                break;
            }
        }
    }
}
