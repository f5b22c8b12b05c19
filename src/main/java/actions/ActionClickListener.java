package actions;

import android.view.View;

import com.syvitia.android.weather.databinding.ActivityAirPollutionBinding;
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo;
import com.weather.forecast.channel.local.R;

/**
 * The third pollutant tab of the air quality screen (kind 1): shows tab 3's bars and chart and
 * marks that tab as selected, the first two as not. target is the AirPollutionActivity and
 * argument the info the tab shows.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ActionClickListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        AirPollutionActivity activity = (AirPollutionActivity) target;
        AirPollutionThirdInfo info = (AirPollutionThirdInfo) argument;
        activity.showTabInfo(info, 3);
        activity.showTabDetail(info, 3);
        ActivityAirPollutionBinding binding = (ActivityAirPollutionBinding) activity.getBinding();
        binding.tvPm1Click.setBackgroundResource(R.drawable.shape_air_16);
        binding.tvPm2Click.setBackgroundResource(R.drawable.shape_air_16);
        binding.tvO3Click.setBackgroundResource(R.drawable.vest_shape_air_btn);
    }
}
