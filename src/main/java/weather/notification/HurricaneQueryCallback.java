/*
 * Receives the storm list for a place and keeps the storms whose d_2.p0 result against the place's
 * coordinates is under 1000. It saves those caches as JSON under a key chosen by configLoaded and
 * posts HurricanePushRunnable to the main looper to compare them with previousCaches and show at
 * most one notification. An empty list, no nearby storm or any request error reports false to the
 * listener at once; otherwise the runnable reports.
 */
package weather.notification;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.notification.test.ParamTestDialog;
import com.syvitia.weather.core.module.hurricane.model.StormListItem;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.NatificationHurricaneCache;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import com.syvitia.weather.core.module.weather.WeatherModule;
import request.RequestCallback;
import com.syvitia.weather.core.module.hurricane.model.StormListItem;
import app.util.GsonHolder;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;

public final class HurricaneQueryCallback implements RequestCallback<List<StormListItem>> {

    /**
     * Receives the final result; this class calls it only for the failure paths.
     */
    public final BaseWeatherNotifier.Callback listener;

    public final PlaceItem place;

    public final Context context;

    /**
     * Caches from an earlier run, used by HurricanePushRunnable as the baseline for the 500 km and
     * 200 km crossing checks.
     */
    public final List previousCaches;

    @Override
    public final void onSuccess(List<StormListItem> data) {
        List stormItems = data;
        if (d_2.l(stormItems)) {
            this.listener.onResult(false);
        } else {
            ArrayList caches = new ArrayList<>();
            // The notification icon is derived from the place once and stored in every cache and
            // message.
            int degreeResId = WeatherUtils.getNotificationIcon(this.place);
            int size = stormItems.size();

            ParamTestDialog.Companion dialogConfig = ParamTestDialog.Companion;
            java.util.Map<String, Integer> link = ParamTestDialog.params;
            // When ParamTestDialog.params holds "hurricane_distance", that value replaces every
            // computed distance. With 300, for example, every storm is kept at a distance of 300.
            Integer distanceOverride = link.get("hurricane_distance");

            for (int i1 = 0; i1 < size; i1++) {
                PointF geoPoint = this.place.geoPoint;


                double distance = d_2.p0(geoPoint.x,
                        geoPoint.y, ((StormListItem) stormItems.get(i1)).getLat(), ((StormListItem) stormItems.get(i1)).getLon());

                float currentLat = this.place.geoPoint.x;
                ((StormListItem) stormItems.get(i1)).getLat();
                ((StormListItem) stormItems.get(i1)).getLon();

                if(distanceOverride!=null)
                    distance = (distanceOverride.intValue());
                // The bound is exclusive: a storm at exactly 1000 is dropped.
                if (distance < 1000.0) {
                    caches.add(new NatificationHurricaneCache(
                            ((StormListItem) stormItems.get(i1)).getName(),
                            ((StormListItem) stormItems.get(i1)).getKey(),
                            ((StormListItem) stormItems.get(i1)).getType(),
                            distance,
                            degreeResId
                            ));
                }
            }
            if (d_2.l(caches)) {
                this.listener.onResult(false);
            } else {
                // Remember the storms found near this place
                WeatherModule repository = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository();
                boolean loaded = AppInitializer.configLoaded;
                String json = GsonHolder.GSON.toJson(caches);
                // The new caches are saved before the runnable runs, under a _1 or _2 suffix that
                // follows configLoaded.
                repository.prefs.putString("key_hurricane_push_data" + (loaded ? "_1" : "_2"), json);
                repository.prefs.apply();
                // The runnable reports whether it showed anything.
                new Handler(Looper.getMainLooper()).post(new HurricanePushRunnable(this, caches, degreeResId));
            }
        }
    }

    @Override
    public final void onError(int i) {
        // Any error code is reported the same way, as nothing shown.
        this.listener.onResult(false);
    }

    public HurricaneQueryCallback(BaseWeatherNotifier.Callback listener, PlaceItem place, Context context, List previousCaches) {
        this.listener = listener;
        this.place = place;
        this.context = context;
        this.previousCaches = previousCaches;
    }

}
