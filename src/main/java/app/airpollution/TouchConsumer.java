/*
 * Two shared touch listeners, one per mode; both branches return true, so the touch is consumed by
 * the view they are set on.
 */
package app.airpollution;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;

/**
 * Touch listener that consumes every touch event.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer airPollutionInstance = new TouchConsumer(0);
    public static final TouchConsumer radarInstance = new TouchConsumer(1);
    /**
     * 0 for airPollutionInstance, 1 for radarInstance; any other value takes the default branch.
     */
    public final int mode;

    public TouchConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Only reads the companion; the result is the same as in the default branch.
                AirPollutionActivity.Companion companion = AirPollutionActivity.Companion;
                return true;
            default:
                // MainCityRadarView's map card.
                return true;
        }
    }
}
