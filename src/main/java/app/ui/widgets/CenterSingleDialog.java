/*
 * Shows a centred dialog with content text only and hands its button clicks to a
 * SingleDialogCallback. create shows the dialog before touching its views, because show() runs
 * onCreate, which binds them. It then applies the texts, hides cancel in single-button mode and
 * stretches the window to full width with side padding.
 */
package app.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weather.forecast.channel.local.R;

import com.syvitia.android.weather.utils.ScreenUtils;
import dialogs.BaseDialog;

/**
 * Centered dialog with content text and up to two buttons.
 */
public final class CenterSingleDialog extends BaseDialog implements View.OnClickListener {
    public TextView content;
    public TextView cancelBtn;
    public TextView confirmBtn;
    public SingleDialogCallback mCallback;

    public String contentText;
    public boolean singleButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_center_p3_style);
        content = (TextView) findViewById(com.appsflyer.R.id.content);
        cancelBtn = (TextView) findViewById(R.id.btnCancel);
        confirmBtn = (TextView) findViewById(R.id.btnConfirm);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    public CenterSingleDialog(Context context) {
        super(context, R.style.CommonDialogStyle_center);
    }

    public static CenterSingleDialog create(Context context, Bundle bundle) {
        // Returns null for a finishing or destroyed activity, so callers must check the result
        // before setting mCallback.
        if (context instanceof Activity && (((Activity) context).isFinishing()
            || ((Activity) context).isDestroyed())) {
            return null;
        }
        CenterSingleDialog dialog = new CenterSingleDialog(context);
        dialog.show();
        // Reads the same bundle keys as CenterDialog, except the title key, which is ignored here.
        dialog.contentText = bundle.getString("bundle_content");
        dialog.singleButton = bundle.getBoolean("bundle_single_btn", false);
        String confirmBtnText = bundle.getString("bundle_confirm_btn_text", null);
        String cancelBtnText = bundle.getString("bundle_cancel_btn_text", null);

        // Empty or missing texts keep the layout's own button labels.
        if (!TextUtils.isEmpty(confirmBtnText)) {
            dialog.confirmBtn.setText(confirmBtnText);
        }
        if (!TextUtils.isEmpty(cancelBtnText)) {
            dialog.cancelBtn.setText(cancelBtnText);
        }

        // A missing content key sets null text, which TextView displays as empty.
        dialog.content.setText(dialog.contentText);

        if (dialog.singleButton) {
            dialog.cancelBtn.setVisibility(View.GONE);
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // Padding of ScreenUtils.dp2px(20.0F) on both sides keeps the full-width window off the
        // screen edges.
        window.getDecorView().setPadding(ScreenUtils.dp2px(20.0F), 0, ScreenUtils.dp2px(20.0F), 0);
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public final void onClick(View v) {
        // Unlike CenterDialog, dismissal happens only when a callback is set; with mCallback null,
        // both buttons leave the dialog open.
        switch (v.getId()) {
            case R.id.btnConfirm:
                if (mCallback != null) {
                    mCallback.onConfirm();
                    dismiss();
                }
                break;

            case R.id.btnCancel:
                if (mCallback != null) {
                    mCallback.onCancel();
                    dismiss();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Implemented by ActivityDialogCallback, whose confirm sends a feedback email.
     */
    public interface SingleDialogCallback {
        void onConfirm();
        void onCancel();
    }
}
