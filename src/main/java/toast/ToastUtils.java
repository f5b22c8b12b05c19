package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import core.AppContext;

/**
 * Shows a short or long toast (duration 0 or 1, as Toast takes it) with the app context, from any
 * thread.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(int resId, int duration) {
        Context context = AppContext.context;
        if (context != null) {
            show(context.getString(resId), duration);
        }
    }

    public static void show(CharSequence text, int duration) {
        final Context context = AppContext.context;
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, text, duration).show());
        }
    }
}
