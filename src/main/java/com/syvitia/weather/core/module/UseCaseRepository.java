/*
 * Maps each backend ask of the core's modules onto a RestService endpoint, returning its
 * Observable of BaseModel unchanged or reshaped. Most methods hand the header and body straight to
 * one endpoint. getWeather15Days and getCurrWeatherInfo both call getWeatherDataV1: they set type
 * in the caller's body, then map the weather answer into their own answer type. Nothing is sent
 * until the returned Observable is subscribed.
 */
package com.syvitia.weather.core.module;

import com.syvitia.weather.core.api.RestService;
import com.syvitia.weather.core.httprequest.model.BaseModel;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.account.model.CityInfoListRs;
import com.syvitia.weather.core.module.account.model.FeedBackInfo;
import com.syvitia.weather.core.module.account.model.QuestionList;
import com.syvitia.weather.core.module.account.model.Weather15DaysRs;
import com.syvitia.weather.core.module.model.PayConfirmRs;
import com.syvitia.weather.core.module.model.PayItemRs;
import com.syvitia.weather.core.module.weather.model.AirPollutionInfo;
import com.syvitia.weather.core.module.weather.model.resp.CurrentWeatherInfoRs;
import com.syvitia.weather.core.module.weather.model.resp.WeatherDataRs;

import java.util.Map;
import java.util.TreeMap;

import app.network2.ApiClient;
import rx.Observable;

/**
 * The backend calls the core's modules make, each by its use: which RestService endpoint answers it.
 * The fifteen-day and current-weather asks are answered by v1/weather/data with type daily and
 * realtime.
 */
public final class UseCaseRepository {
    private final ApiClient apiClient;

    public UseCaseRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Looked up on every call through the client, nothing is held here.
     */
    private RestService service() {
        return apiClient.api.getService();
    }

    /**
     * No type is added here, so the caller's body decides what the answer carries.
     */
    public Observable<BaseModel<WeatherDataRs>> getWeatherData(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getWeatherDataV1(header, body);
    }

    public Observable<BaseModel<Weather15DaysRs>> getWeather15Days(Map<String, Object> header, TreeMap<String, Object> body) {
        // Changes the caller's TreeMap itself: it holds type=daily after this call, and any
        // earlier type is overwritten.
        body.put("type", "daily");
        // The map runs per answer, when the request completes, not at call time.
        return service().getWeatherDataV1(header, body).map(model -> {
            BaseModel<Weather15DaysRs> days = new BaseModel<>();
            days.code = model.code;
            days.msg = model.msg;
            // code and msg are copied even on failure. data stays null when the answer has no data
            // or no daily part, so a caller sees the server's code with null data.
            if (model.data != null && model.data.daily != null) {
                days.data = new Weather15DaysRs();
                // Copies the daily entries into a fresh list; an empty daily list gives an empty
                // list, not null.
                days.data.list.addAll(model.data.daily.list);
            }
            return days;
        });
    }

    public Observable<BaseModel<CurrentWeatherInfoRs>> getCurrWeatherInfo(Map<String, Object> header, TreeMap<String, Object> body) {
        // Overwrites any type the caller put in body.
        body.put("type", "realtime");
        return service().getWeatherDataV1(header, body).map(model -> {
            BaseModel<CurrentWeatherInfoRs> current = new BaseModel<>();
            current.code = model.code;
            current.msg = model.msg;
            if (model.data != null) {
                current.data = new CurrentWeatherInfoRs();
                // Read from body when the answer arrives, so body must still hold id as a Number
                // then: an Integer 42 becomes 42L. A missing or non-numeric id makes this throw
                // inside the map, and the Observable then ends with that error.
                current.data.id = ((Number) body.get("id")).longValue();
                // realtime is taken as is and may be null even though data is set.
                current.data.realtime = model.data.realtime;
            }
            return current;
        });
    }

    /**
     * This and the methods below are one-to-one pass-throughs to the endpoint named in each body.
     */
    public Observable<BaseModel<AlertHeadlinesInfo>> getAlertHeadlines(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getAlertHeadlines(header, body);
    }

    public Observable<BaseModel<FeedBackInfo>> getFeedBackInfo(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getFeedBack(header, body);
    }

    public Observable<BaseModel<QuestionList>> getQuestionInfo(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getQuestionInfo(header, body);
    }

    public Observable<BaseModel<CityInfoListRs>> getLocationOneSelf(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getLocationOneSelf(header, body);
    }

    public Observable<BaseModel<CityInfoListRs>> getSearchResultList(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getSearchCityList(header, body);
    }

    public Observable<BaseModel<CityInfoListRs>> getSearchRecommendList(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getRecommendCityList(header, body);
    }

    public Observable<BaseModel<PayConfirmRs>> confirmPayItem(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().confirmPayItem(header, body);
    }

    public Observable<BaseModel<PayItemRs>> getPayItems(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getPayItems(header, body);
    }

    public Observable<BaseModel<AirPollutionInfo>> getSearchAirPollution(Map<String, Object> header, TreeMap<String, Object> body) {
        return service().getAirPollution(header, body);
    }
}
