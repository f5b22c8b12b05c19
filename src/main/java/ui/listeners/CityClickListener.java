package ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.syvitia.android.weather.ui.main.PositionSearchActivity;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.syvitia.weather.core.module.model.PlaceItem;

import app.util.GsonHolder;

/**
 * A city tapped in the position search results: it goes back to the caller as a PlaceItem (its
 * JSON under "intent_param_placeitem", as the city search returns it) and the screen closes.
 */
public final class CityClickListener {
    public final PositionSearchActivity activity;

    public CityClickListener(PositionSearchActivity activity) {
        this.activity = activity;
    }

    public void onCityClick(CityDetailInfo city) {
        PlaceItem place = PlaceItem.convertCityDetailInfo(city, false);
        Intent intent = new Intent();
        intent.putExtra("intent_param_placeitem", GsonHolder.GSON.toJson(place));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
