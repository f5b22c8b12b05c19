/*
 * Click listener that picks its action from the kind given to the constructor, casting target and
 * argument to the types that kind needs. Kind 0 reads the earth-distance field from a parameter
 * test dialog binding and hands the dialog a PutEarthDistanceTask. Kind 1 shows tab 1 of an air
 * pollution screen and highlights only the tvPm1Click button. Any other kind opens the detail
 * screen for a News held in an ObjectRef and reports a home news click event.
 */
package app.notification.test;

import android.content.Context;
import android.view.View;

import com.syvitia.android.weather.databinding.ActivityAirPollutionBinding;
import com.syvitia.android.weather.databinding.DialogParamTestBinding;
import com.syvitia.android.weather.notification.test.ParamTestDialog;
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;
import com.syvitia.android.weather.ui.news.NewsDetailsActivity;
import com.syvitia.android.weather.ui.weatherview.adapter.NewsAdapter;
import com.syvitia.weather.core.module.news.model.News;
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class NewsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public NewsClickListener(Object target, Object argument, int kind) {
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
                ObjectRef text = new ObjectRef<>();
                text.element = binding.earthEditText.getText().toString();
                dialog.runAction(new PutEarthDistanceTask(text));
                break;
            }
            case 1: {
                AirPollutionActivity activity = (AirPollutionActivity) this.target;
                AirPollutionThirdInfo info = (AirPollutionThirdInfo) this.argument;
                // Tab 1 pairs with tvPm1Click, so only that button gets vest_shape_air_btn below
                // and the other two get shape_air_16.
                activity.showTabInfo(info, 1);
                activity.showTabDetail(info, 1);
                View firstTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvPm1Click;
                if (firstTab != null) {
                    firstTab.setBackgroundResource(R.drawable.vest_shape_air_btn);
                }

                View thirdTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvO3Click;
                if (thirdTab != null) {
                    thirdTab.setBackgroundResource(R.drawable.shape_air_16);
                }

                View secondTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvPm2Click;
                if (secondTab != null) {
                    secondTab.setBackgroundResource(R.drawable.shape_air_16);
                }
                break;
            }
            // Every kind other than 0 and 1 takes this path, so target must be a NewsAdapter and
            // argument an ObjectRef holding a News.
            default: {
                NewsAdapter adapter = (NewsAdapter) this.target;
                ObjectRef news = (ObjectRef) this.argument;
                Context context = adapter.getContext();
                // With no context, nothing opens and no event is reported.
                if (context != null) {
                    // news.element is cast and dereferenced without a null check, so it must hold
                    // a News here; the third start argument is passed as null.
                    NewsDetailsActivity.Companion.start(context, ((News) news.element).getNewsId(), null);
                    // The event is reported only after start has been called, so an adapter
                    // without a context never records a click.
                    EventReporter.INSTANCE.onEvent("home_news_click");
                }

                break;
            }
        }
    }
}
