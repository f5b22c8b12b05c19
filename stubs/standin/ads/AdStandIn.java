// Stand-in for the ad networks' servers (Meta Audience Network, Pangle, AdMob, AppLovin MAX):
// the one setting all network stand-ins share, and the main-thread timing of their callbacks.
// No network is reached; every load gives no fill, or a plain test ad once noFill is cleared.
package standin.ads;

import android.app.ActivityThread;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.content.Context;
import android.widget.TextView;

public final class AdStandIn {

    /** The text every test ad shows. */
    public static final String TEXT = "Test ad";

    /**
     * When true, every load of every network fails with that network's no-fill error, so the
     * app's failure paths run. On by default; ads.nofill=false makes the networks fill.
     */
    public static volatile boolean noFill = Boolean.parseBoolean(System.getProperty("ads.nofill", "true"));

    /** Time from a load call to its loaded or failed callback, as a network round trip. */
    public static volatile long loadMillis = Long.getLong("ads.load.ms", 100L);

    /**
     * How long a full-screen test ad stays up before it ends on its own (watched to the end);
     * a negative value leaves it up until the user closes it.
     */
    public static volatile long showMillis = Long.getLong("ads.show.ms", 3000L);

    private static Handler mainHandler;

    private AdStandIn() {
    }

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs the callback later on the main Looper, as the networks call back. */
    public static void post(Runnable callback) {
        main().post(callback);
    }

    public static void postDelayed(Runnable callback, long delayMillis) {
        main().postDelayed(callback, delayMillis);
    }

    /** Runs the load outcome after loadMillis: onNoFill when noFill is set, else onFill. */
    public static void load(Runnable onFill, Runnable onNoFill) {
        final boolean fail = noFill;
        postDelayed(fail ? onNoFill : onFill, loadMillis);
    }

    /**
     * The application, for networks that take no Context on load (Pangle keeps the one given
     * at its start-up, which the app code never calls).
     */
    public static Context appContext() {
        return ActivityThread.currentApplication();
    }

    /** A plain label with the test-ad text, dark on light so it reads on any screen. */
    public static TextView label(Context context) {
        TextView label = new TextView(context);
        label.setText(TEXT);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.rgb(0x20, 0x20, 0x20));
        label.setBackgroundColor(Color.rgb(0xe0, 0xe0, 0xe0));
        label.setPadding(8, 8, 8, 8);
        return label;
    }

    /**
     * Calls onVisible once, later on the main Looper, when the view is (or next becomes) attached
     * to a window: the stand-ins count an impression when the ad is on screen.
     */
    public static void whenAttached(final View view, final Runnable onVisible) {
        if (view.isAttachedToWindow()) {
            post(onVisible);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onVisible);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Only the attach counts; the listener is gone by the time the view detaches.
            }
        });
    }
}
