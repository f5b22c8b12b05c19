/*
 * Animates the background view's bottom margin from an integer animator, storing fresh
 * match-parent layout params on the shared CommonWeatherBg on each frame. When the value reaches
 * the screen height, the final margin is applied two seconds later.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.syvitia.android.weather.ui.widget.CommonWeatherBg;

import app.weather.util2.Preconditions2;

public final class WeatherBgLayoutListener implements ValueAnimator.AnimatorUpdateListener {
    public final CommonWeatherBg weatherBg;

    public WeatherBgLayoutListener(CommonWeatherBg commonWeatherBg) {
        weatherBg = commonWeatherBg;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        final int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // The params object is replaced on every frame, so the delayed runnable edits whichever
        // params object is current when it runs.
        this.weatherBg.layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        if (intValue >= Preconditions2.screenHeight()) {
            this.weatherBg.delayView.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    WeatherBgLayoutListener.this.weatherBg.layoutParams.bottomMargin = Preconditions2.dpToPxInt(100.0f) + intValue;
                    WeatherBgLayoutListener.this.weatherBg.bgView.setLayoutParams(WeatherBgLayoutListener.this.weatherBg.layoutParams);
                }
            }, 2000L);
        } else {
            // Example: a screen height of 2000 px and a value of 500 give a bottom margin of 1500,
            // which shrinks toward 0 as the value nears 2000.
            this.weatherBg.layoutParams.bottomMargin = Preconditions2.screenHeight() - intValue;
            this.weatherBg.bgView.setLayoutParams(this.weatherBg.layoutParams);
        }
    }
}
