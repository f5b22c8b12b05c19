/*
 * The search screen's display side: the presenter hands it recommended cities, keyword results or
 * location results to show.
 */
package searchpresenter;

import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.syvitia.weather.core.module.account.model.CityInfoListRs;

import java.util.List;

import mvp.BasePresenterView;

/**
 * What the search presenter shows on the search screen.
 */
public interface SearchView extends BasePresenterView {
    void showRecommendCities(CityInfoListRs data);

    /**
     * Receives the presenter's whole accumulated list, every page loaded so far, not only the
     * newest page.
     */
    void showSearchResults(List<CityDetailInfo> results);

    void showLocationResults(List<CityDetailInfo> results);
}
