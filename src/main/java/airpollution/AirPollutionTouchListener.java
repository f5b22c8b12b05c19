/*
 * Stateless touch listener shared through one instance; returning true marks each event as
 * handled, so the view's own onTouchEvent is skipped.
 */
package airpollution;

import android.view.MotionEvent;
import android.view.View;

public final class AirPollutionTouchListener implements View.OnTouchListener {

    public static final AirPollutionTouchListener instance = new AirPollutionTouchListener();

    // Consumes every touch event.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
