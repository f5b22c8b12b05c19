package searchpresenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.weather.core.httprequest.HttpApiCallBack;
import com.syvitia.weather.core.module.account.model.CityInfoListRs;

/**
 * Adds one page of keyword results to the presenter's list and shows the list; an answer that
 * comes after the screen is gone is dropped.
 */
public final class SearchCallback implements HttpApiCallBack<CityInfoListRs> {
    private final PlaceNameUtils presenter;
    private final LifecycleOwner owner;

    public SearchCallback(PlaceNameUtils presenter, LifecycleOwner owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, CityInfoListRs data) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (code == 0 && data != null && data.list != null && !data.list.isEmpty()) {
            presenter.searchResults.addAll(data.list);
            presenter.page++;
        }
        presenter.view.showSearchResults(presenter.searchResults);
    }
}
