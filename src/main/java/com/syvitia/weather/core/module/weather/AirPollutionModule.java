/*
 * Fetches air pollution data for a source id and a pair of coordinates over HTTP, and caches
 * third-party pollution data as JSON in the "place" preferences, which PlaceModule also uses. Each
 * cache key joins a prefix with the latitude and longitude. onCreate must run before any save or
 * load, because that is where mConfigUtil is created.
 */
package com.syvitia.weather.core.module.weather;

import android.support.v4.media.b_2;

import com.syvitia.weather.core.IInterCore;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.httprequest.HttpApiCallBack;
import com.syvitia.weather.core.listener.PlaceJNIListener;
import com.syvitia.weather.core.module.BaseBuss;
import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.weather.model.AirPollutionInfo;
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo;
import app.util.GsonHolder;

import java.util.TreeMap;

import config.ConfigUtil;

/**
 * 空污相关缓存
 */
public class AirPollutionModule extends BaseBuss<PlaceJNIListener> {
    public static final String PREFERENCE_NAME = "place";
    public static final String KEY_ARI_POLLUTION_DATA_NEW = "key_ari_pollution_data_new";
    public static final String KEY_ARI_POLLUTION_DATA = "key_ari_pollution_data";
    private ConfigUtil mConfigUtil;

    @Override
    public void onCreate(IInterCore core) {
        super.onCreate(core);
        // saveNewAirPollution and getNewLocalAirPollution dereference this without a null check,
        // so they fail if called before onCreate.
        mConfigUtil = new ConfigUtil(getAppContext(), PREFERENCE_NAME);
    }

    private HttpRequestModule getHttpRequestModule(){
        return WeatherCore.getInstance().getHttpRequestModule();
    }

    public void getSearchAirPollution(int source, float lat, float lon, HttpApiCallBack<AirPollutionInfo> callBack) {
        TreeMap<String ,Object> paramsMap = new TreeMap<>();
        paramsMap.put("id", source);
        paramsMap.put("lat", lat);
        paramsMap.put("lon", lon);
        b_2.w(
                callBack,
                getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getSearchAirPollution(paramsMap, paramsMap)
        );
    }

    public void saveNewAirPollution( float lat, float lon, AirPollutionThirdInfo newAirPollutionInfo){
        if (newAirPollutionInfo != null) {
            // The key is the prefix plus the coordinates as text. For example, lat 31.2 and lon
            // 121.5 give "key_ari_pollution_data_new31.2,121.5", so a load only finds the entry
            // when given the same float values. A null info writes nothing and leaves any earlier
            // entry in place.
            mConfigUtil.saveStringKey(KEY_ARI_POLLUTION_DATA_NEW+lat+","+lon, GsonHolder.GSON.toJson(newAirPollutionInfo));
            mConfigUtil.commitSync();
        }
    }

    public AirPollutionThirdInfo getNewLocalAirPollution( float lat,float lon) {
        // A missing entry yields the default "", which still goes to the parser.
        String airPollutionCache = mConfigUtil.loadStringKey(KEY_ARI_POLLUTION_DATA_NEW+lat+","+lon,"");
        if (airPollutionCache != null) {
            try {
                return GsonHolder.GSON.fromJson(airPollutionCache, AirPollutionThirdInfo.class);
            } catch (Exception e) {
                // A parse failure is logged and falls through to return null, the same result as
                // when nothing is cached.
                e.printStackTrace();
            }
        }
        return null;
    }
}
