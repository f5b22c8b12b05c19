/*
 * Click listener whose behaviour is chosen by the kind given to the constructor, with target and
 * argument cast to different types for each kind. Kind 0 reads the exit-time field from a
 * parameter test dialog binding and hands the dialog a PutExitTimeTask. Kind 1 shows tab 3 of an
 * air pollution screen and restyles its three tab buttons. Any other kind forwards target and
 * argument to WeatherAirPollutionMainView.handleAirClick.
 */
package app.notification.test;

import android.view.View;

import com.syvitia.android.weather.databinding.ActivityAirPollutionBinding;
import com.syvitia.android.weather.databinding.DialogParamTestBinding;
import com.syvitia.android.weather.notification.test.ParamTestDialog;
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;
import com.syvitia.android.weather.ui.weatherview.WeatherAirPollutionMainView;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo;
import com.weather.forecast.channel.local.R;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must have the types the chosen kind casts them to, or onClick throws
     * ClassCastException.
     */
    public ActionClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DialogParamTestBinding binding = (DialogParamTestBinding) this.target;
                ParamTestDialog dialog = (ParamTestDialog) this.argument;
                // The text is passed in an ObjectRef holder, the form PutExitTimeTask takes here.
                ObjectRef text = new ObjectRef<>();
                text.element = binding.exitTimeEditText.getText().toString();
                dialog.runAction(new PutExitTimeTask(text));
                break;
            }
            case 1: {
                AirPollutionActivity activity = (AirPollutionActivity) this.target;
                AirPollutionThirdInfo info = (AirPollutionThirdInfo) this.argument;
                activity.showTabInfo(info, 3);
                activity.showTabDetail(info, 3);
                // Only tvO3Click gets the highlighted vest_shape_air_btn background and the other
                // two get shape_air_16, matching tab 3 above; each null check skips a tab missing
                // from the binding.
                View firstTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvPm1Click;
                if (firstTab != null) {
                    firstTab.setBackgroundResource(R.drawable.shape_air_16);
                }

                View thirdTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvO3Click;
                if (thirdTab != null) {
                    thirdTab.setBackgroundResource(R.drawable.vest_shape_air_btn);
                }

                View secondTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvPm2Click;
                if (secondTab != null) {
                    secondTab.setBackgroundResource(R.drawable.shape_air_16);
                }
                break;
            }
            // Every kind other than 0 and 1, negative values included, ends up here.
            default: {
                WeatherAirPollutionMainView.handleAirClick((WeatherAirPollutionMainView) this.target, (PlaceItem) this.argument);
                break;
            }
        }
    }
}
