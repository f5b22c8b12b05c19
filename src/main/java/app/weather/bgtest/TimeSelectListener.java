/*
 * Maps the checked time radio button to a mode number and passes it to the dialog's setTimeMode.
 */
package app.weather.bgtest;

import android.widget.RadioGroup;

import app.weather.util2.Preconditions2;
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog;
import com.weather.forecast.channel.local.R;

public final class TimeSelectListener implements RadioGroup.OnCheckedChangeListener {
    public final WeatherBgTestDialog dialog;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        WeatherBgTestDialog dialog = this.dialog;
        Preconditions2.checkParamNotNull(dialog, "this$0");
        // rb_time_2, rb_time_3 and rb_time_4 give modes 2, 3 and 4; any other id, including the
        // first button, falls through to mode 1.
        dialog.setTimeMode(i != R.id.rb_time_2 ? i != R.id.rb_time_3 ? i != R.id.rb_time_4 ? 1 : 4 : 3 : 2);
    }

    public TimeSelectListener(WeatherBgTestDialog dialog) {
        this.dialog = dialog;
    }
}
