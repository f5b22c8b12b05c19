/*
 * Shows a centered, full-width rating dialog whose score view dismisses it on any selection, and
 * clears ScoreView.dialogShowing whenever it is dismissed.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syvitia.android.weather.ui.weatherview.ScoreView;
import com.weather.forecast.channel.local.R;

import dialogs.BaseDialog;

public final class ScoreDialog extends BaseDialog implements View.OnClickListener {

    public static ScoreDialog show(Context context) {
        // 在 Activity finish 之后请求 Dialog 可能导致 Window leak
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                // Callers get null here and must check for it before using the dialog.
                return null;
            }
        }
        ScoreDialog dialog = new ScoreDialog(context);
        // show() runs onCreate on first display, so the content view and score listener are in
        // place before the window is adjusted below.
        dialog.show();
        // The dismiss listener fires on every dismissal, including the one from a score click, so
        // the shared flag is reset however the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 关闭弹窗时，重置标记
                ScoreView.dialogShowing = false;
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // Zero decor padding together with MATCH_PARENT width lets the content reach the window's
        // side edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        return dialog;
    }

    public ScoreDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_score);
        ScoreView scoreView = findViewById(R.id.guide_score);
        scoreView.setOnItemClickListener(new ScoreItemClickListener(this));
    }

    @Override
    public final void onClick(View v) {
    }

}
