/*
 * Click handler that hides the top view's flUnit with GONE, so the unit view also gives up its
 * layout space.
 */
package airpollution;

import android.view.View;

import com.syvitia.android.weather.ui.weatherview.WeatherMainTopView;

public final class HideViewClickListener implements View.OnClickListener {

    public final WeatherMainTopView view;

    public HideViewClickListener(WeatherMainTopView view) { this.view = view; }

    @Override
    public final void onClick(View v) {
        view.flUnit.setVisibility(View.GONE);
    }
}
