/*
 * Declares the backend HTTP endpoints as a Retrofit interface covering startup, version checks,
 * locations, weather, air quality, news, push tokens, alerts, feedback, payments, questions,
 * storms, earthquakes and widget resources. Each method becomes a POST to its path, sends the
 * header map as request headers and the TreeMap as the body, and returns an ApiCall that wraps a
 * BaseModel of that endpoint's payload type. The Retrofit instance must register a call adapter
 * that produces ApiCall and a converter that handles the TreeMap body and the BaseModel results.
 */
package com.syvitia.weather.core.api;

import com.syvitia.weather.core.httprequest.model.BaseModel;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.account.model.AppWidgetResourceRs;
import com.syvitia.weather.core.module.account.model.CityInfoListRs;
import com.syvitia.weather.core.module.account.model.FeedBackInfo;
import com.syvitia.weather.core.module.account.model.InitInfo;
import com.syvitia.weather.core.module.account.model.NullData;
import com.syvitia.weather.core.module.account.model.QuestionList;
import com.syvitia.weather.core.module.hurricane.model.StormInfoResp;
import com.syvitia.weather.core.module.hurricane.model.StormListItem;
import com.syvitia.weather.core.module.model.PayConfirmRs;
import com.syvitia.weather.core.module.model.PayItemRs;
import com.syvitia.weather.core.module.news.model.News;
import com.syvitia.weather.core.module.news.model.resp.NewsDataResp;
import com.syvitia.weather.core.module.news.model.resp.NewsIndexResp;
import com.syvitia.weather.core.module.earthquake.model.EarthQurkeInfo;
import com.syvitia.weather.core.module.system.model.UpdateInfo;
import com.syvitia.weather.core.module.weather.model.AirPollutionInfo;
import com.syvitia.weather.core.module.weather.model.resp.WeatherDataRs;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import call.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RestService {

    @POST("/enter/init")
    ApiCall<BaseModel<InitInfo>> init(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/sys/version")
    ApiCall<BaseModel<UpdateInfo>> updateVersion(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/location/oneself")
    ApiCall<BaseModel<CityInfoListRs>> getLocationOneSelf(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/location/recommendList")
    ApiCall<BaseModel<CityInfoListRs>> getRecommendCityList(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit appends it to the base
     * URL's path instead of resolving it from the host root. The two forms give the same URL only
     * when the base URL's path is just "/".
     */
    @POST("v1/weather/data")
    ApiCall<BaseModel<WeatherDataRs>> getWeatherDataV1(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/v1/weather/air")
    ApiCall<BaseModel<AirPollutionInfo>> getAirPollution(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/user/weather_region")
    ApiCall<BaseModel<NullData>> updateWeatherRegion(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    /**
     * This path is also relative, so it resolves under the base URL's path in the same way as the
     * weather data call.
     */
    @POST("v1/location/search")
    ApiCall<BaseModel<CityInfoListRs>> getSearchCityList(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/news/index")
    ApiCall<BaseModel<NewsIndexResp>> getNewsIndex(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/news/info")
    ApiCall<BaseModel<News>> getNewsInfo(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/news/data")
    ApiCall<BaseModel<NewsDataResp>> getNewsData(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    /**
     * The payload type is Object, so the configured converter picks the runtime type of the data;
     * callers cannot rely on any specific class here.
     */
    @POST("/user/push_token")
    ApiCall<BaseModel<Object>> pushToken(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/alert/headlines")
    ApiCall<BaseModel<AlertHeadlinesInfo>> getAlertHeadlines(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/user/feedback")
    ApiCall<BaseModel<FeedBackInfo>> getFeedBack(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/pay/item")
    ApiCall<BaseModel<PayItemRs>> getPayItems(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/pay/check")
    ApiCall<BaseModel<PayConfirmRs>> confirmPayItem(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/question/list")
    ApiCall<BaseModel<QuestionList>> getQuestionInfo(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    /**
     * The payload is a List rather than a single response object, and Retrofit reads the full
     * generic type from this signature so the converter can build the list elements.
     */
    @POST("/storm/list")
    ApiCall<BaseModel<List<StormListItem>>> getStormList(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/earthquake/list")
    ApiCall<BaseModel<EarthQurkeInfo>> getEarthquakeList(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/storm/info")
    ApiCall<BaseModel<StormInfoResp>> getStormInfo(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);

    @POST("/widget/resource")
    ApiCall<BaseModel<AppWidgetResourceRs>> getAppWidgetResource(@HeaderMap Map<String, Object> header, @Body TreeMap<String, Object> body);
}
