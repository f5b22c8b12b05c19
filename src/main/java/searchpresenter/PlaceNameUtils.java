package searchpresenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.syvitia.android.weather.ui.search.SearchActivity;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.weather.forecast.channel.local.R;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import mvp.BasePresenterView;

/**
 * The search screen's presenter: the pages of keyword results, the chosen place, and whether a
 * locate run may start.
 */
public final class PlaceNameUtils implements BasePresenterView {
    public final SearchView view;
    public final Context context;
    /** The result page asked for next; a new keyword starts again at 0. */
    public int page;
    public final List<CityDetailInfo> searchResults = new ArrayList<>();
    /** True from the start of a locate run until its answer comes. */
    public boolean locating;

    public PlaceNameUtils(SearchActivity activity) {
        this.view = activity;
        this.context = activity;
    }

    /** The name a place shows: its nickname, else its city. */
    public static String getPlaceName(PlaceItem place) {
        if (place == null) {
            return "";
        }
        return TextUtils.isEmpty(place.nickname) ? place.city : place.nickname;
    }

    public LifecycleOwner getLifecycleOwner() {
        return (LifecycleOwner) view;
    }

    /** Makes the place the current one and saves it among the places. */
    public void selectPlace(PlaceItem place) {
        AppComponent.getInstance().getPlaceModule().setCurrItem(place);
    }

    /** False while a locate run is still going; with showHint the user is told so. */
    public boolean canLocate(boolean showHint) {
        if (locating && showHint) {
            Toast.makeText(context, R.string.home_txt_detecting, Toast.LENGTH_SHORT).show();
        }
        return !locating;
    }
}
