// Stand-in for a full-screen ad of the ad networks (interstitial, app-open, rewarded): a plain
// dialog with the words "Test ad" over the activity it is shown from. A tap on the text is the
// ad's click, Close or Back closes it early, and after AdStandIn.showMillis it ends on its own
// as a watched ad. Without an activity nothing is drawn and only the timing runs.
package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FullScreenTestAd {

    /** What the network stand-in reports to the app's listener. */
    public interface Events {
        void onShown();

        void onClicked();

        /** watched is true when the ad ran its full time, false when closed early. */
        void onClosed(boolean watched);
    }

    private final Events events;
    private Dialog dialog;
    private boolean closed;

    private FullScreenTestAd(Events events) {
        this.events = events;
    }

    /** Shows the test ad from the main Looper; the events follow there. */
    public static void show(final Context context, final Events events) {
        final FullScreenTestAd ad = new FullScreenTestAd(events);
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                ad.open(context);
            }
        });
    }

    private void open(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            Activity activity = (Activity) context;
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            TextView label = AdStandIn.label(activity);
            label.setTextSize(24);
            label.setMinHeight(400);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    events.onClicked();
                }
            });
            Button close = new Button(activity);
            close.setText("Close");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close(false);
                }
            });
            content.addView(label, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            content.addView(close, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog = new Dialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setContentView(content);
            dialog.setOnCancelListener(d -> close(false));
            dialog.show();
        }
        events.onShown();
        if (AdStandIn.showMillis >= 0) {
            AdStandIn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    close(true);
                }
            }, AdStandIn.showMillis);
        }
    }

    private void close(boolean watched) {
        if (closed) {
            return;
        }
        closed = true;
        // The activity may be gone by the time the ad ends on its own.
        if (dialog != null && dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
            dialog.dismiss();
        }
        events.onClosed(watched);
    }
}
