/*
 * Switches which source-specific settings panel is visible in the background test dialog's binding
 * when the source radio selection changes.
 */
package app.weather.bgtest;

import android.view.View;
import android.widget.RadioGroup;

import app.weather.util2.Preconditions2;
import com.syvitia.android.weather.databinding.DialogWeatherBgTestBinding;
import com.weather.forecast.channel.local.R;

public final class WeatherSourceListener implements RadioGroup.OnCheckedChangeListener {
    public final DialogWeatherBgTestBinding binding;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        final DialogWeatherBgTestBinding binding = this.binding;
        Preconditions2.checkParamNotNull(binding, "$this_apply");
        // Any other id, such as -1 when the group is cleared, matches no case and leaves both
        // panels as they were.
        switch (checkedId) {
            case R.id.rb_source_1:
                View llyOpenweather = binding.llyOpenweather;
                Preconditions2.checkExpressionNotNull(llyOpenweather, "llyOpenweather");
                // Exactly one panel stays visible; GONE rather than INVISIBLE means the hidden
                // panel takes no layout space.
                llyOpenweather.setVisibility(View.VISIBLE);
                View llyAccu = binding.llyAccu;
                Preconditions2.checkExpressionNotNull(llyAccu, "llyAccu");
                llyAccu.setVisibility(View.GONE);
                break;

            // Reverse of the first case: the Accu panel is shown and the OpenWeather panel is
            // hidden.
            case R.id.rb_source_2:
                View llyOpenweather2 = binding.llyOpenweather;
                Preconditions2.checkExpressionNotNull(llyOpenweather2, "llyOpenweather");
                llyOpenweather2.setVisibility(View.GONE);
                View llyAccu2 = binding.llyAccu;
                Preconditions2.checkExpressionNotNull(llyAccu2, "llyAccu");
                llyAccu2.setVisibility(View.VISIBLE);
        }
    }

    public WeatherSourceListener(DialogWeatherBgTestBinding binding) {
        this.binding = binding;
    }
}
