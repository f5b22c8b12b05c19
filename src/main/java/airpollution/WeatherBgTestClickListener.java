/*
 * Click handler that opens a WeatherBgTestDialog for the top view's place. The dialog is shown in
 * the hosting activity's fragment manager with the tag "WeatherBgTestDialog".
 */
package airpollution;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.android.weather.ui.weatherview.WeatherMainTopView;
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog;

public final class WeatherBgTestClickListener implements View.OnClickListener {

    public final WeatherMainTopView view;

    public WeatherBgTestClickListener(WeatherMainTopView view) { this.view = view; }

    @Override
    public final void onClick(View v) {
        // The view's context must be an AppCompatActivity, or this cast throws ClassCastException.
        new WeatherBgTestDialog(view.place).show(((AppCompatActivity) view.getContext()).getSupportFragmentManager(), "WeatherBgTestDialog");
    }
}
