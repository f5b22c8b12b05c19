/*
 * Moves the background's fade view by setting its bottom margin from each animator value. Once the
 * value reaches the screen height, it starts a fade and, two seconds later, applies a fixed final
 * margin.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.syvitia.android.weather.ui.widget.CommonWeatherBg;

import app.weather.util2.Preconditions2;

public final class WeatherBgFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaAnimation fadeAnimation;
    public final CommonWeatherBg weatherBg;

    public WeatherBgFadeListener(CommonWeatherBg commonWeatherBg, AlphaAnimation alphaAnimation) {
        weatherBg = commonWeatherBg;
        fadeAnimation = alphaAnimation;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        Preconditions2.screenHeight();
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        // Example: with a screen height of 2000 px, a value of 500 gives a bottom margin of -1500,
        // while a value of 2000 takes this final branch.
        if (intValue >= Preconditions2.screenHeight()) {
            this.weatherBg.delayView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The final margin is one screen height plus 100 dp, negated.
                    layoutParams.bottomMargin = (-Preconditions2.screenHeight()) - Preconditions2.dpToPxInt(100.0f);
                    WeatherBgFadeListener.this.weatherBg.fadeView.setLayoutParams(layoutParams);
                }
            }, 2000L);
            // The fade starts immediately, while the margin change above waits 2000 ms.
            this.weatherBg.fadeView.startAnimation(this.fadeAnimation);
            return;
        }
        layoutParams.bottomMargin = intValue - Preconditions2.screenHeight();
        this.weatherBg.fadeView.setLayoutParams(layoutParams);
    }
}
