/*
 * Wraps weather requests to the app's HTTP use-case repository and keeps a local cache of their
 * results. Each request method packs its arguments into a sorted TreeMap and passes it, with the
 * caller's callback and the HTTP module's runner, to one shared helper. Responses are not stored
 * here; callers hand them back to the save methods. Current weather, forecasts, alerts and
 * yesterday's day are stored as Gson JSON under a key prefix plus "lat,lon", and the matching
 * getters read them back, some resolving coordinates from the current or default place. Sunrise
 * and sunset data live only in a memory map, and push records are read as JSON lists from MMKV, so
 * onCreate must run first to create the config store, the MMKV handle and that map.
 */
package com.syvitia.weather.core.module.weather;

import android.graphics.PointF;
import android.text.TextUtils;

import com.syvitia.weather.core.IInterCore;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.httprequest.HttpApiCallBack;
import com.syvitia.weather.core.listener.WeatherJNIListener;
import com.syvitia.weather.core.module.BaseBuss;
import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.account.model.CityInfoListRs;
import com.syvitia.weather.core.module.account.model.FeedBackInfo;
import com.syvitia.weather.core.module.account.model.LocalSunsetTimeInfo;
import com.syvitia.weather.core.module.account.model.QuestionList;
import com.syvitia.weather.core.module.account.model.Weather15DaysRs;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrentWeatherInfoRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.syvitia.weather.core.module.weather.model.resp.WeatherDataRs;
import app.util.GsonHolder;
import com.google.gson.reflect.TypeToken;
import com.syvitia.weather.core.module.earthquake.model.EarthPushData;
import com.syvitia.weather.core.module.weather.model.NatificationHurricaneCache;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import config.ConfigUtil;

/**
 * The module keeps no network results itself; every cached value goes through mConfigUtil or
 * prefs, and the sunset map is the only state held in fields.
 */
public class WeatherModule extends BaseBuss<WeatherJNIListener> {

    /**
     * The same name opens both the ConfigUtil store and the MMKV instance in onCreate.
     */
    public static final String PREFERENCE_NAME = "weather";
    /**
     * The data and time keys are prefixes: the full key adds lat, a comma and lon, so lat 31.2 and
     * lon 121.5 give "key_last_currweather_data31.2,121.5" and each coordinate pair gets its own
     * record.
     */
    public static final String KEY_LAST_CURRWEATHER_DATA = "key_last_currweather_data";
    public static final String KEY_LAST_CURRWEATHER_TIME = "key_last_currweather_time";
    public static final String KEY_LAST_FORECAST_DATA = "key_last_forecast_data";
    public static final String KEY_LAST_FORECAST_TIME = "key_last_forecast_time";
    public static final String KEY_LAST_WEATHERALARM_DATA = "key_last_weatheralarm_data";
    /**
     * Unlike the other prefixes, this one is completed with the place id through
     * getWeatherAlarmTime and setWeatherAlarmTime, not with coordinates.
     */
    public static final String KEY_LAST_WEATHERALARM_TIME = "key_last_weatheralarm_time";
    public static final String KEY_YESTERDAY_DATA = "key_yesterday_data";
    public static final String KEY_OLD_WEATHERALARM_DATA_NEW = "key_old_weatheralarm_data_new";
    /**
     * Stays null until onCreate, so any cache method called earlier fails on it.
     */
    private ConfigUtil mConfigUtil;
    /**
     * Kept in memory only and replaced by an empty map on each onCreate, so times set here are
     * lost when the module is created again.
     */
    private HashMap<String, LocalSunsetTimeInfo> sunsetTimeMap;
    /** The same "weather" store, for the push records the notifiers keep; one store, two names. */
    public MMKV prefs;
    public MMKV preferences;

    /**
     * Shared by the realtime, hourly and daily variants, which differ only in the type value they
     * pass.
     */
    private void getWeatherData(long aid, double lat, double lon, String type, HttpApiCallBack<WeatherDataRs> callBack) {
        // A TreeMap keeps its keys sorted, so the parameters iterate as id, lat, lon, type
        // whatever the order of the put calls.
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("id", aid);
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("type", type);
        // Every request method here ends with this same call, passing the caller's callback, the
        // HTTP module's runner and the repository request built from params.
        android.support.v4.media.b_2.w(callBack, getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getWeatherData(params, params));
    }

    public void getWeatherDataRealtime(long aid, double lat, double lon, HttpApiCallBack<WeatherDataRs> callBack) {
        getWeatherData(aid, lat, lon, "realtime", callBack);
    }

    public void getWeatherDataHourly(long aid, double lat, double lon, HttpApiCallBack<WeatherDataRs> callBack) {
        getWeatherData(aid, lat, lon, "hourly", callBack);
    }

    public void getWeatherDataDaily(long aid, double lat, double lon, HttpApiCallBack<WeatherDataRs> callBack) {
        getWeatherData(aid, lat, lon, "daily", callBack);
    }

    /**
     * 获取15Days实况天气
     *
     * @param id
     * @param lat
     * @param lon
     * @param callBack
     */
    public void get15WeatherData(long id, double lat, double lon, HttpApiCallBack<Weather15DaysRs> callBack) {
        // Takes the same keys as getWeatherData except type.
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("id", id);
        params.put("lat", lat);
        params.put("lon", lon);
        android.support.v4.media.b_2.w(callBack, getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getWeather15Days(params, params));
    }

    /**
     * 获取天气提醒信息
     *
     * @param id
     * @param callBack
     */
    public void getWeatherAlertHeadlines(long id, double lat, double lon, HttpApiCallBack<AlertHeadlinesInfo> callBack) {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("id", id);
        params.put("lat", lat);
        params.put("lon", lon);
        android.support.v4.media.b_2.w(callBack, getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getAlertHeadlines(params, params));
    }

    /**
     * 提交反馈
     *
     * @param content
     * @param email
     * @param callBack
     */
    public void getFeedBack(String content, String email, HttpApiCallBack<FeedBackInfo> callBack) {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("content", content);
        // The images value is always sent as an empty string; only content and email carry caller
        // data.
        params.put("images", "");
        params.put("email", email);
        android.support.v4.media.b_2.w(callBack, getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getFeedBackInfo(params, params));
    }

    /**
     * 获取反馈问题类型
     *
     * @param callBack
     */
    public void getQuestionInfo(HttpApiCallBack<QuestionList> callBack) {
        // The request takes no arguments, so the map stays empty.
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        android.support.v4.media.b_2.w(callBack, getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getQuestionInfo(params, params));
    }

    /**
     * 获取当前天气信息
     *
     * @param aid
     * @param callBack
     */
    public void getCurrWeatherInfo(long aid, HttpApiCallBack<CurrentWeatherInfoRs> callBack) {
        // Only the place id is sent here, with no coordinates.
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("id", aid);
        android.support.v4.media.b_2.w(callBack, getHttpRequestModule().getRunner(), getHttpRequestModule().getUseCaseRepository().getCurrWeatherInfo(params, params));
    }
    /**
     * 保存当前天气信息
     *
     * @param aid
     * @param lat
     * @param lon
     * @param currWeatherRs
     *
     */
    public void saveCurrWeather(long aid, double lat, double lon, CurrWeatherRs currWeatherRs) {
        // A null response writes nothing, so the previously cached weather and its time stay in
        // place.
        if(currWeatherRs != null){
            // The unary plus in "," + + lon leaves lon's value unchanged, so this key has the same
            // text as the one getCurrWeatherLocal builds with "," + lon.
            mConfigUtil.saveStringKey(KEY_LAST_CURRWEATHER_DATA + lat + "," + + lon, GsonHolder.GSON.toJson(currWeatherRs));
            mConfigUtil.saveLongKey(KEY_LAST_CURRWEATHER_TIME + lat + "," + + lon, System.currentTimeMillis());
            mConfigUtil.commitSync();
        }
    }

    /**
     * 获取当前位置经纬度的本地当前天气信息
     */
    public CurrWeatherRs getCurrPlaceWeatherLocal() {
        // Returns null when the place module has no current item or that item has no coordinates.
        PlaceItem currItem = WeatherCore.getInstance().getPlaceModule().getCurrItem();
        if (currItem != null && currItem.geoPoint != null) {
            return getCurrWeatherLocal(currItem);
        }
        return null;
    }

    /**
     * 获取定位点的本地当前天气信息
     */
    public CurrWeatherRs getCurrWeatherLocal(PlaceItem currItem) {
        // Takes geoPoint.x as lat and geoPoint.y as lon, so the item and its geoPoint must be
        // non-null; the float values are widened to double before they become key text.
        return getCurrWeatherLocal(currItem.geoPoint.x, currItem.geoPoint.y);
    }
    /**
     * 获取经纬度的本地当前天气信息
     */
    public CurrWeatherRs getCurrWeatherLocal(double lat, double lon) {
        // A missing key gives null, and JSON that fails to parse is logged and also gives null, so
        // callers see the same result in both cases.
        String saveJson = mConfigUtil.loadStringKey(KEY_LAST_CURRWEATHER_DATA + lat + "," + lon, null);
        if (saveJson != null) {
            try {
                return GsonHolder.GSON.fromJson(saveJson, CurrWeatherRs.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 保存预报信息
     *
     * @param aid
     * @param lat
     * @param lon
     * @param forecastRs
     *
     */
    public void saveForecast(long aid, double lat, double lon, ForecastRs forecastRs) {
        if(forecastRs != null){
            mConfigUtil.saveStringKey(KEY_LAST_FORECAST_DATA + lat + "," + + lon, GsonHolder.GSON.toJson(forecastRs));
            // The time is stamped only when both the hourly and daily lists have entries; a
            // partial forecast still replaces the stored data but keeps the earlier time, so
            // getLastForecastTime reports the last complete forecast.
            if (forecastRs.hourly != null && forecastRs.hourly.list.size() > 0
                    && forecastRs.daily != null && forecastRs.daily.list.size() > 0) {
                mConfigUtil.saveLongKey(KEY_LAST_FORECAST_TIME + lat + "," + + lon, System.currentTimeMillis());
            }
            mConfigUtil.commitSync();
        }
    }

    /**
     * Like getCurrWeatherLocal(PlaceItem), this needs a non-null item with a non-null geoPoint,
     * taking x as lat and y as lon.
     */
    public ForecastRs getForecast(PlaceItem currItem) {
        return getForecast(currItem.geoPoint.x, currItem.geoPoint.y);
    }

    /**
     * 获取经纬度的本地预报信息
     */
    public ForecastRs getForecast(double lat, double lon) {
        String saveJson = mConfigUtil.loadStringKey(KEY_LAST_FORECAST_DATA + lat + "," + lon, null);
        if (saveJson != null) {
            try {
                return GsonHolder.GSON.fromJson(saveJson, ForecastRs.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public long getLastForecastTime(double lat, double lon) {
        // Returns 0 when no complete forecast has been saved for this pair.
        return mConfigUtil.loadLongKey(KEY_LAST_FORECAST_TIME + lat + "," + lon, 0);
    }

    /**
     * 获取当前位置经纬度的当前日出日落信息
     */
    public long getSunriseTime(double lat, double lon) {
        // A read also inserts: a lookup for an unseen pair stores a fresh LocalSunsetTimeInfo and
        // returns its sunriseTime, so the map grows on reads as well as writes.
        LocalSunsetTimeInfo currLocalSunsetTimeInfo = sunsetTimeMap.get(lat + "," + lon);
        if (currLocalSunsetTimeInfo == null) {
            currLocalSunsetTimeInfo = new LocalSunsetTimeInfo();
            sunsetTimeMap.put(lat + "," + lon, currLocalSunsetTimeInfo);
        }
        return currLocalSunsetTimeInfo.sunriseTime;
    }

    /**
     * 获取当前位置经纬度的当前天日落信息
     */
    public long getSunsetTime(double lat, double lon) {
        // All six sunrise and sunset accessors build the same "lat,lon" key and share one
        // LocalSunsetTimeInfo per pair.
        LocalSunsetTimeInfo currLocalSunsetTimeInfo = sunsetTimeMap.get(lat + "," + lon);
        if (currLocalSunsetTimeInfo == null) {
            currLocalSunsetTimeInfo = new LocalSunsetTimeInfo();
            sunsetTimeMap.put(lat + "," + lon, currLocalSunsetTimeInfo);
        }
        return currLocalSunsetTimeInfo.sunsetTime;
    }

    /**
     * 设置当前天日出信息
     */
    public void setSunriseTime(double lat, double lon, long sunriseTime) {
        LocalSunsetTimeInfo currLocalSunsetTimeInfo = sunsetTimeMap.get(lat + "," + lon);
        if (currLocalSunsetTimeInfo == null) {
            currLocalSunsetTimeInfo = new LocalSunsetTimeInfo();
            sunsetTimeMap.put(lat + "," + lon, currLocalSunsetTimeInfo);
        }
        // Only the sunrise field is replaced; the sunset time and date already in the entry are
        // kept.
        currLocalSunsetTimeInfo.sunriseTime = sunriseTime;
    }

    /**
     * 设置当前天日落信息
     */
    public void setSunsetTime(double lat, double lon, long sunsetTime) {
        LocalSunsetTimeInfo currLocalSunsetTimeInfo = sunsetTimeMap.get(lat + "," + lon);
        if (currLocalSunsetTimeInfo == null) {
            currLocalSunsetTimeInfo = new LocalSunsetTimeInfo();
            sunsetTimeMap.put(lat + "," + lon, currLocalSunsetTimeInfo);
        }
        currLocalSunsetTimeInfo.sunsetTime = sunsetTime;
    }

    /**
     * 获取当前位置经纬度的日落日期
     */
    public String getCurrSunsetDate(double lat, double lon) {
        LocalSunsetTimeInfo currLocalSunsetTimeInfo = sunsetTimeMap.get(lat + "," + lon);
        if (currLocalSunsetTimeInfo == null) {
            currLocalSunsetTimeInfo = new LocalSunsetTimeInfo();
            sunsetTimeMap.put(lat + "," + lon, currLocalSunsetTimeInfo);
        }
        // For a pair that was never set, this returns the sunsetDate of a newly created
        // LocalSunsetTimeInfo.
        return currLocalSunsetTimeInfo.sunsetDate;
    }

    /**
     * 设置当前天日落日期
     */
    public void setCurrSunsetDate(double lat, double lon, String sunsetDate) {
        LocalSunsetTimeInfo currLocalSunsetTimeInfo = sunsetTimeMap.get(lat + "," + lon);
        if (currLocalSunsetTimeInfo == null) {
            currLocalSunsetTimeInfo = new LocalSunsetTimeInfo();
            sunsetTimeMap.put(lat + "," + lon, currLocalSunsetTimeInfo);
        }
        currLocalSunsetTimeInfo.sunsetDate = sunsetDate;
    }


    /**
     * 根据经纬度和地址信息获取城市信息(服务端)
     *
     * @param lat
     * @param lon
     * @param countryCode
     * @param province
     * @param subAdminArea
     * @param city
     * @param locality
     * @param callBack
     */
    public void getLocationOneSelf(double lat, double lon, String countryCode, String province, String subAdminArea, String city, String locality, HttpApiCallBack<CityInfoListRs> callBack) {
        // The TreeMap orders these keys alphabetically, with country_code first.
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("country_code", countryCode);
        params.put("province", province);
        params.put("sub_admin_area", subAdminArea);
        params.put("city", city);
        params.put("locality", locality);
        // The geocoder may leave any of these unknown; a header map takes no null values.
        params.values().removeIf(java.util.Objects::isNull);
        android.support.v4.media.b_2.w(callBack, getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getLocationOneSelf(params, params));
    }

    /**
     * 保存天气提醒信息
     *
     * @param aid
     * @param alertHeadlinesInfo
     *
     */
    public void saveCurrWeatherAlarm(long aid, double lat, double lon, AlertHeadlinesInfo alertHeadlinesInfo) {
        // A null info writes nothing and keeps the previous alert record.
        if(alertHeadlinesInfo != null){
            String strInfo = GsonHolder.GSON.toJson(alertHeadlinesInfo);
            mConfigUtil.saveStringKey(KEY_LAST_WEATHERALARM_DATA + lat + "," + + lon, strInfo);
            mConfigUtil.commitSync();
        }
    }

    /**
     * 获取当前位置天气提醒信息
     */
    public AlertHeadlinesInfo getCurrPlaceWeatherAlarm() {
        PlaceItem currItem = WeatherCore.getInstance().getPlaceModule().getCurrItem();
        if (currItem != null && currItem.geoPoint != null) {
            PointF geoPoint = currItem.geoPoint;
            return getCurrWeatherAlarm(geoPoint.x, geoPoint.y);
        }
        return null;
    }

    /**
     * 获取当前经纬度天气提醒信息
     */
    public AlertHeadlinesInfo getCurrWeatherAlarm(double lat, double lon) {
        // Reads the record written by saveCurrWeatherAlarm for the same coordinate text.
        String saveJson = mConfigUtil.loadStringKey(KEY_LAST_WEATHERALARM_DATA + lat + "," + lon, null);
        if (saveJson != null) {
            try {
                return GsonHolder.GSON.fromJson(saveJson, AlertHeadlinesInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike the other cache getters, a missing or unparsable record gives a new empty
        // AlertHeadlinesInfo rather than null.
        return new AlertHeadlinesInfo();
    }

    public long getWeatherAlarmTime(long aid) {
        // Keyed by the place id; returns 0 when no time was set.
        return mConfigUtil.loadLongKey(android.support.v4.media.b_2.h(KEY_LAST_WEATHERALARM_TIME, aid), 0);
    }

    public void setWeatherAlarmTime(long aid, long time) {
        // No commitSync follows this write, unlike the save methods above.
        mConfigUtil.saveLongKey(android.support.v4.media.b_2.h(KEY_LAST_WEATHERALARM_TIME, aid), time);
    }

    /**
     * 保存昨日天气信息
     *
     * @param lat
     * @param lon
     * @param dailyData
     *
     */
    public void saveYesterdayWeather(double lat, double lon, ForecastDailyData dailyData) {
        if(dailyData != null){
            // The stored record is read first so that the new value can be skipped when it is not
            // needed.
            ForecastDailyData yesterdayWeather = getYesterdayWeather(lat, lon);
            // The write happens only when nothing is stored or the stored observation_time is not
            // yesterday; once yesterday's record is in place, later calls on the same day keep it
            // and drop the new dailyData.
            if (yesterdayWeather == null
                    || !WeatherModule.isYesterday((String) yesterdayWeather.observation_time.value)) {
                mConfigUtil.saveStringKey(KEY_YESTERDAY_DATA + lat + "," + + lon, GsonHolder.GSON.toJson(dailyData));
                mConfigUtil.commitSync();
            }
        }
    }

    /**
     * Returns null when there is no current place with coordinates, and otherwise whatever
     * getYesterdayWeather finds for it.
     */
    public ForecastDailyData getCurrPlaceYesterdayWeather() {
        PlaceItem currItem = WeatherCore.getInstance().getPlaceModule().getCurrItem();
        if (currItem != null && currItem.geoPoint != null) {
            PointF geoPoint = currItem.geoPoint;
            return getYesterdayWeather(geoPoint.x, geoPoint.y);
        }
        return null;
    }

    /**
     * 获取默认位置的本地当前天气信息
     */
    public CurrWeatherRs getDefPlaceWeatherLocal() {
        // Uses the place module's default item instead of the current one and returns null without
        // a default place with coordinates.
        PlaceItem defPlaceItem = WeatherCore.getInstance().getPlaceModule().getDefPlaceItem();
        if (defPlaceItem != null && defPlaceItem.geoPoint != null) {
            return getCurrWeatherLocal(defPlaceItem);
        }
        return null;
    }
    /**
     * 获取默认位置的本地天气预报信息
     */
    public ForecastRs getDefPlaceForecastLocal() {
        // Reads the default place's forecast through getForecast(PlaceItem), which needs the
        // geoPoint checked here.
        PlaceItem defPlaceItem = WeatherCore.getInstance().getPlaceModule().getDefPlaceItem();
        if (defPlaceItem != null && defPlaceItem.geoPoint != null) {
            return getForecast(defPlaceItem);
        }
        return null;
    }

    public ForecastDailyData getYesterdayWeather(double lat, double lon) {
        // A missing key or JSON that fails to parse both give null.
        String saveJson = mConfigUtil.loadStringKey(KEY_YESTERDAY_DATA + lat + "," + lon, null);
        if (saveJson != null) {
            try {
                return GsonHolder.GSON.fromJson(saveJson, ForecastDailyData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Expects a yyyy-MM-dd string, and an empty or null string counts as not yesterday.
     */
    private static boolean isYesterday(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return false;
        }
        // The parse and both calendars use the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long tempMS = 0;
        try {
            // A parse failure is logged and leaves tempMS at 0, so the date is compared as the
            // epoch's day.
            tempMS = simpleDateFormat.parse(strDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } //格式 yyyy-MM-dd
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(tempMS);

        // 当前日期减一天，与年份一起比较，避免跨年时判断出错
        Calendar cal2 = Calendar.getInstance();
        // On the first day of a year, cal2 moves to day 365 or 366 of the year before, and both
        // YEAR and DAY_OF_YEAR must then match the parsed date.
        cal2.add(Calendar.DAY_OF_YEAR, -1);
        return cal2.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && cal2.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
    }

    public String getOldWeatherAlarmNotification(double lat, double lon) {
        // Returns an empty string when no title has been stored for this pair.
        return mConfigUtil.loadStringKey(KEY_OLD_WEATHERALARM_DATA_NEW + lat + "," + lon, "");
    }

    public void saveOldWeatherAlarmNotification(double lat, double lon, String title) {
        // The title replaces any earlier one for the same coordinates.
        mConfigUtil.saveStringKey(KEY_OLD_WEATHERALARM_DATA_NEW + lat + "," + lon, title);
        mConfigUtil.commitSync();
    }

    @Override
    public void onCreate(IInterCore core) {
        super.onCreate(core);
        // Created before anything else reads it, since every cache method except the push-record
        // readers goes through mConfigUtil.
        mConfigUtil = new ConfigUtil(getAppContext(), PREFERENCE_NAME);
        // Both fields hold one MMKV instance, so a write through either is seen by the other.
        prefs = preferences = MMKV.mmkvWithID(PREFERENCE_NAME);
        sunsetTimeMap = new HashMap<>();
    }

    private HttpRequestModule getHttpRequestModule() {
        // Resolved through the core singleton on every call rather than kept in a field.
        return WeatherCore.getInstance().getHttpRequestModule();
    }

    // The same calls under the names other callers use.
    public CurrWeatherRs getCurrentWeather(double lat, double lon) {
        // Each alias below delegates directly and keeps the null rules of the method it calls.
        return getCurrWeatherLocal(lat, lon);
    }

    public CurrWeatherRs getCurrentWeather(PlaceItem place) {
        return getCurrWeatherLocal(place);
    }

    public CurrWeatherRs getCurrentWeather() {
        return getCurrPlaceWeatherLocal();
    }

    /** The current place's cached forecast; null when there is no current place with coordinates. */
    public ForecastRs getForecast() {
        PlaceItem currItem = WeatherCore.getInstance().getPlaceModule().getCurrItem();
        return currItem != null && currItem.geoPoint != null ? getForecast(currItem) : null;
    }

    public AlertHeadlinesInfo getAlertHeadlines(double lat, double lon) {
        return getCurrWeatherAlarm(lat, lon);
    }

    public AlertHeadlinesInfo getAlertHeadlines() {
        return getCurrPlaceWeatherAlarm();
    }

    /** The sunrise and sunset times kept in memory, by "lat,lon". */
    public HashMap<String, LocalSunsetTimeInfo> getSunsetCache() {
        // Returns the live map rather than a copy, so changes made by a caller are seen by the
        // sunrise and sunset accessors.
        return sunsetTimeMap;
    }

    public long getSunset(double lat, double lon) {
        return getSunsetTime(lat, lon);
    }

    public long getSunrise(double lat, double lon) {
        return getSunriseTime(lat, lon);
    }

    /**
     * Ids of the earthquakes already pushed, kept apart for the loaded and the not-yet-loaded
     * remote config; an empty list when none were.
     */
    public List<String> getPushedEarthIds(boolean configLoaded) {
        // The key ends in "_1" when configLoaded is true and "_2" otherwise, and a null result
        // from readList becomes a new empty list.
        List<String> ids = readList("key_earth_aready_push_data" + (configLoaded ? "_1" : "_2"), new TypeToken<List<String>>() {
        });
        return ids == null ? new ArrayList<>() : ids;
    }

    /** The earthquakes pushed to this device for the current place, nearest first as they came. */
    public List<EarthPushData> getEarthPushData() {
        // Unlike getPushedEarthIds, this passes readList's null straight through when nothing is
        // stored.
        return readList("key_earth_push_data", new TypeToken<List<EarthPushData>>() {
        });
    }

    /** The storms the last hurricane check found near the place, kept apart like the quake ids. */
    public List<NatificationHurricaneCache> getHurricaneCaches(boolean configLoaded) {
        // The suffix follows the same "_1" or "_2" rule as the quake ids, and this can also return
        // null.
        return readList("key_hurricane_push_data" + (configLoaded ? "_1" : "_2"), new TypeToken<List<NatificationHurricaneCache>>() {
        });
    }

    /**
     * Reads from the MMKV prefs rather than mConfigUtil and returns null for a missing or empty
     * string and for JSON that fails to parse.
     */
    private <T> List<T> readList(String key, TypeToken<List<T>> type) {
        String json = prefs.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The anonymous TypeToken subclass carries the full generic type, so Gson builds
            // elements of T instead of generic maps.
            return GsonHolder.GSON.fromJson(json, type.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
