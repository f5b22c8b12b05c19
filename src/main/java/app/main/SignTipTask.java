/*
 * Runs a deferred action on the main activity, chosen by the kind given at construction. Kind 0
 * shows the next popup. Any other kind shows a sign tip popup anchored to the gift icon, logs that
 * it appeared and dismisses it after 4000 ms. The tip is skipped when the activity is finishing or
 * destroyed. The position is worked out from the icon's on-screen location, its size and the tip's
 * measured width.
 */
package app.main;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.Utils;
import com.syvitia.android.weather.databinding.ActivityMainBinding;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;

import app.weather.util2.Preconditions2;

public final class SignTipTask implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public SignTipTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flag = MainActivity.companionValue;
                Preconditions2.checkParamNotNull(mainActivity, "this$0");
                mainActivity.showNextPopup();
                return;
            default:
                int tipFlag = MainActivity.companionValue;
                Preconditions2.checkParamNotNull(mainActivity, "this$0");
                View view = ((ActivityMainBinding) mainActivity.getMViewBind()).centerBinding.ivGift;
                Preconditions2.checkExpressionNotNull(view, "mViewBind.centerBinding.ivGift");
                // The check comes after the icon is read but before any event or popup, so a
                // closing activity logs nothing.
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                EventReporter.INSTANCE.onEvent("sign_tips_show");
                // The tip layout is inflated without a parent and wrapped in a popup that is not
                // focusable. Touches meant for the screen beneath are therefore not captured by
                // it.
                View tipView = LayoutInflater.from(mainActivity).inflate(R.layout.pop_main_sign_tip, (ViewGroup) null);
                PopupWindow popupWindow = new PopupWindow(tipView);
                popupWindow.setWidth(-2);
                popupWindow.setHeight(-2);
                popupWindow.setFocusable(false);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                int[] position = new int[2];
                int[] anchorLocation = new int[2];
                view.getLocationOnScreen(anchorLocation);
                int width = view.getWidth();
                int height = view.getHeight();
                WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService("window");
                if (windowManager != null) {
                    Point realSize = new Point();
                    windowManager.getDefaultDisplay().getRealSize(realSize);
                }
                WindowManager widthWindowManager = (WindowManager) Utils.getApp().getSystemService("window");
                int screenWidth;
                // Without a window manager the screen width falls back to -1. The x formula below
                // subtracts the screen width and adds it back, so the result is the same either
                // way.
                if (widthWindowManager == null) {
                    screenWidth = -1;
                } else {
                    Point point = new Point();
                    widthWindowManager.getDefaultDisplay().getRealSize(point);
                    screenWidth = point.x;
                }
                // Measuring before showing makes getMeasuredWidth valid for the position maths
                // below.
                tipView.measure(0, 0);
                tipView.getMeasuredHeight();
                // Right-align the tip with the gift icon, place it below the icon, then shift it by 10dp
                position[0] = screenWidth - tipView.getMeasuredWidth();
                // Trace: screen width 1080, tip width 300, icon at x 900 and 80 wide. 1080 - 300
                // gives 780. The 100 px to the right of the icon is then subtracted, giving 680.
                // The tip's right edge lands at 980, the icon's right edge, before the 10dp shift.
                position[0] = position[0] - (screenWidth - anchorLocation[0] - width);
                // The tip's top starts at the icon's bottom edge, then moves up by 10dp to overlap
                // it. For example, y 200 plus height 80 gives 280 before the shift.
                position[1] = anchorLocation[1] + height;
                position[1] = position[1] - Preconditions2.dpToPxInt(10.0f);
                position[0] = position[0] + Preconditions2.dpToPxInt(10.0f);
                popupWindow.showAtLocation(view, 8388659, position[0], position[1]);
                ((ActivityMainBinding) mainActivity.getMViewBind()).centerBinding.ivGift.postDelayed(popupWindow::dismiss, 4000L);
                return;
        }
    }
}
