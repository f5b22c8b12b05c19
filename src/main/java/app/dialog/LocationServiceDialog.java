/*
 * A centered dialog asking the user to turn on location. The static show method skips finishing or
 * destroyed activities, shows the dialog, then makes its window full width with 20dp side padding.
 * Both buttons and a cancel report to the optional Listener.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.weather.forecast.channel.local.R;

import app.weather.util2.Preconditions2;
import dialogs.BaseDialog;

/**
 * 需要打开定位提示弹窗
 */
public final class LocationServiceDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnCancelListener {

    /**
     * 显示弹窗，Activity已结束时返回null
     */
    public static LocationServiceDialog show(Context context) {
        // Only Activity contexts are checked; any other Context goes straight on to create the
        // dialog.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return null;
        }

        LocationServiceDialog dialog = new LocationServiceDialog(context);
        // The window attributes are changed only after show(), which runs onCreate and sets the
        // content view; the decor view padding leaves a 20dp gap on each side.
        dialog.show();

        // dialog窗口宽度
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(Preconditions2.dpToPxInt(20f), 0, Preconditions2.dpToPxInt(20f), 0);
        window.setAttributes(lp);

        return dialog;
    }

    /**
     * Optional; every callback checks for null, so with no listener the buttons just close the
     * dialog.
     */
    public Listener listener;

    public LocationServiceDialog(Context context) {
        super(context, R.style.CommonDialogStyle_center);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loc_service);
        findViewById(R.id.btnSearch).setOnClickListener(this);
        findViewById(R.id.btnOpen).setOnClickListener(this);
        setOnCancelListener(this);
    }

    @Override public void onCancel(DialogInterface dialog) {
        if (listener != null) listener.onCancel();
    }

    @Override
    public void onClick(View v) {
        // The search button is treated as a cancel; both branches then call dismiss, which does
        // not fire the cancel listener a second time.
        if (v.getId() == R.id.btnSearch) {
            if (listener != null) listener.onCancel();
            dismiss();
        } else if (v.getId() == R.id.btnOpen) {
            if (listener != null) listener.onOpenSettings();
            dismiss();
        }
    }

    public interface Listener {
        void onCancel();
        void onOpenSettings();
    }
}
