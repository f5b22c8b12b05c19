/*
 * Converts the checked wind speed radio button into an intensity value and passes it to the
 * dialog's setIntensity.
 */
package app.weather.bgtest;

import android.widget.RadioGroup;

import app.weather.util2.Preconditions2;
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog;
import com.weather.forecast.channel.local.R;

public final class WindSpeedListener implements RadioGroup.OnCheckedChangeListener {
    public final WeatherBgTestDialog dialog;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        double d;
        WeatherBgTestDialog dialog = this.dialog;
        Preconditions2.checkParamNotNull(dialog, "this$0");
        // rb_wind_speed_2 and rb_wind_speed_3 each map to their own fixed value; every other id,
        // including the first button, yields the default 1.0.
        if (i != R.id.rb_wind_speed_2) {
            d = i != R.id.rb_wind_speed_3 ? 1.0d : 19.444444444444443d;
        } else {
            d = 8.333333333333334d;
        }
        dialog.setIntensity(d);
    }

    public WindSpeedListener(WeatherBgTestDialog dialog) {
        this.dialog = dialog;
    }
}
