package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialogs: each subclass sets its layout in onCreate and shapes its window after show().
 */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
