/*
 * Builds and shows a centred dialog from a bundle of texts and flags, then routes its two button
 * clicks to an optional callback. create shows the dialog first, which runs onCreate and binds the
 * views, and only then fills them and sizes the window. createWithTexts packs plain arguments into
 * the same bundle keys. Callers set mCallback after create returns, and may call hideBtns to leave
 * a message that users cannot dismiss.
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
 * Centered dialog with an optional title, content text and up to two buttons.
 */
public final class CenterDialog extends BaseDialog implements View.OnClickListener {
    public TextView title;
    public TextView content;
    public TextView cancelBtn;
    public TextView confirmBtn;
    public CenterDialogCallback mCallback;

    public String titleContent;
    public String contentText;
    public boolean singleButton;

    /**
     * Runs on the first show(), so every view field stays null until create has called show.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_center_p2_style);
        title = (TextView) findViewById(com.appsflyer.R.id.title);
        content = (TextView) findViewById(com.appsflyer.R.id.content);
        cancelBtn = (TextView) findViewById(R.id.btnCancel);
        confirmBtn = (TextView) findViewById(R.id.btnConfirm);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    public CenterDialog(Context context) {
        super(context, R.style.CommonDialogStyle_center);
    }

    /**
     * Returns null, like create, when the context is a finishing or destroyed activity.
     */
    public static CenterDialog createWithTexts(Context context, String title, String content,
        String confirmText, String cancelText ,boolean singleBtn) {

        Bundle args = new Bundle();
        args.putString("bundle_title", title);
        args.putString("bundle_content", content);
        args.putString("bundle_cancel_btn_text", cancelText);
        args.putString("bundle_confirm_btn_text", confirmText);
        args.putBoolean("bundle_single_btn", singleBtn);

        return CenterDialog.create(context, args);
    }

    public static CenterDialog create(Context context, Bundle bundle) {
        // No dialog is built for a finishing or destroyed activity. Any context that is not an
        // activity always passes this check.
        if (context instanceof Activity && (((Activity) context).isFinishing()
            || ((Activity) context).isDestroyed())) {
            return null;
        }
        CenterDialog dialog = new CenterDialog(context);
        // Must come before the view accesses below, because show() triggers onCreate, which binds
        // the title, the content and both buttons.
        dialog.show();
        dialog.titleContent = bundle.getString("bundle_title");
        dialog.contentText = bundle.getString("bundle_content");
        dialog.singleButton = bundle.getBoolean("bundle_single_btn", false);
        String confirmBtnText = bundle.getString("bundle_confirm_btn_text", null);
        String cancelBtnText = bundle.getString("bundle_cancel_btn_text", null);

        // An empty or missing button text keeps the label set by the layout.
        if (!TextUtils.isEmpty(confirmBtnText)) {
            dialog.confirmBtn.setText(confirmBtnText);
        }
        if (!TextUtils.isEmpty(cancelBtnText)) {
            dialog.cancelBtn.setText(cancelBtnText);
        }

        // An empty or missing title hides its view instead of leaving a blank line.
        if (TextUtils.isEmpty(dialog.titleContent)) {
            dialog.title.setVisibility(View.GONE);
        } else {
            dialog.title.setText(dialog.titleContent);
        }
        dialog.content.setText(dialog.contentText);
        // Single-button mode hides only cancel, leaving confirm as the one button.
        if (dialog.singleButton) {
            dialog.cancelBtn.setVisibility(View.GONE);
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width combined with the horizontal decor padding below leaves a margin of
        // ScreenUtils.dp2px(20.0F) on each side; the height follows the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(ScreenUtils.dp2px(20.0F), 0, ScreenUtils.dp2px(20.0F), 0);
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Leaves no buttons and blocks both back-key and outside-touch dismissal, so the dialog closes
     * only when code calls dismiss().
     */
    public final void hideBtns() {
        cancelBtn.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.GONE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onClick(View v) {
        // Each button notifies the callback if one is set, and then always dismisses the dialog.
        switch (v.getId()) {
            case R.id.btnConfirm:
                if (mCallback != null) {
                    mCallback.onConfirm();
                }
                dismiss();
                break;

            case R.id.btnCancel:
                if (mCallback != null) {
                    mCallback.onCancel();
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    public interface CenterDialogCallback {
        void onConfirm();
        void onCancel();
    }
}
