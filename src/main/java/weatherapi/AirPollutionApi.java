package weatherapi;

import androidx.annotation.Nullable;

import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.weather.AirPollutionModule;
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo;

/**
 * The air-quality request for one place: the answer's index and forecast are stored for the place,
 * and the listener gets the place's stored air-quality forecast once the request has ended (null when there is none).
 */
public final class AirPollutionApi {

    private AirPollutionApi() {
    }

    public interface AirPollutionListener {
        void onAirPollutionLoaded(@Nullable AirPollutionThirdInfo airPollutionThirdInfo);
    }

    public static void requestAirPollution(int placeId, float lat, float lon, AirPollutionListener listener) {
        AirPollutionModule module = WeatherCore.getInstance().getAirPollutionModule();
        module.getSearchAirPollution(placeId, lat, lon,
                (code, msg, info) -> {
                    if (info != null && info.data != null) {
                        AirPollutionThirdInfo third = new AirPollutionThirdInfo();
                        third.data = info.data;
                        module.saveNewAirPollution(lat, lon, third);
                    }
                    listener.onAirPollutionLoaded(module.getNewLocalAirPollution(lat, lon));
                });
    }
}
