/*
 * Runs on the main looper after HurricaneQueryCallback has found storms near the place. It
 * compares this run's storm caches with the ones from the previous run and builds a message for
 * each storm that crossed the 500 km or 200 km mark, or that is new. The messages are sorted with
 * DistanceComparator and appended to a queue chosen by configLoaded. One queued message is then
 * shown, and the outcome goes back through the owner's listener, waking the screen if it was off.
 */
package weather.notification;

import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.notification.data.model.NatificationHurricaneData;
import com.syvitia.weather.core.module.weather.model.NatificationHurricaneCache;
import com.weather.forecast.channel.local.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.component.AppComponent;
import app.widget.init.AppInitializer;
import app.weather.util.WeatherAppUtils;

/**
 * The owner supplies the context, the place, the previous caches and the listener that receives
 * exactly one onResult call per run unless an exception escapes.
 */
public final class HurricanePushRunnable implements Runnable {
    public final HurricaneQueryCallback owner;
    public final List caches;
    public final int degreeResId;

    @Override
    public final void run() {
        Context context = owner.context;
        List previousCaches = owner.previousCaches;
        List currentCaches = this.caches;
        int cityId = owner.place.id;
        int degree = this.degreeResId;
        LinkedList pendingQueue = HurricaneNotification.cacheQueue;
        int i;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList1 = new ArrayList();
        // Keys from the previous run decide whether a current storm is compared as known or
        // treated as new.
        if (!d_2.l(previousCaches)) {
            for (i = 0; i < previousCaches.size(); i++) {
                arrayList1.add(((NatificationHurricaneCache) previousCaches.get(i)).key);
            }
        }
        // When d_2.l is true for the previous caches, the else branch treats every current storm
        // as new.
        if (!d_2.l(previousCaches)) {
            for (i = 0; i < currentCaches.size(); i++) {
                NatificationHurricaneCache temp = (NatificationHurricaneCache) currentCaches.get(i);
                if (arrayList1.contains(temp.key)) {
                    for (int j = 0; j < previousCaches.size(); j++) {
                        NatificationHurricaneCache previousCache = (NatificationHurricaneCache) previousCaches.get(j);
                        if (temp.key.equals(previousCache.key)) {
                            double distance = temp.distans;
                            double oldDistance = previousCache.distans;
                            String content = "";
                            // The first matching branch wins. For example, 620 to 480 gives
                            // wind_close1 and 480 to 150 gives wind_close2. A jump from 600 to 150
                            // crosses both marks but still gets wind_close1, and 150 to 600 gets
                            // wind_away1.
                            if (oldDistance > 500.0 && distance <= 500.0) {
                                content = context.getString(R.string.wind_close1);
                            } else if (oldDistance > 200.0 && distance <= 200.0) {
                                content = context.getString(R.string.wind_close2);
                            } else if (oldDistance <= 200.0 && distance > 200.0) {
                                content = context.getString(R.string.wind_away1);
                            } else if (oldDistance <= 500.0 && distance > 500.0) {
                                content = context.getString(R.string.wind_away2);
                            }

                            // A known storm that crossed no mark produces no message.
                            if (!TextUtils.isEmpty(content)) {
                                NatificationHurricaneData resData = new NatificationHurricaneData();
                                resData.content = content;
                                resData.distans = distance;
                                resData.title = temp.name + "(" + temp.type + ")";
                                resData.cityId = cityId;
                                resData.key = temp.key;
                                resData.degreeResId = degree;
                                arrayList.add(resData);
                            }
                        }
                    }
                } else {
                    // A storm whose key was absent last run gets its message from
                    // buildHurricaneData instead of the crossing rules.
                    HurricaneNotification.buildHurricaneData(temp, arrayList, cityId,degree, context);
                }
            }
        } else {
            for (i = 0; i < currentCaches.size(); i++) {
                NatificationHurricaneCache temp = (NatificationHurricaneCache) currentCaches.get(i);
                HurricaneNotification.buildHurricaneData(temp, arrayList,cityId,degree,context);
            }
        }

        // A failing comparator is only logged; the list is still queued in whatever order it has.
        try {
            Collections.sort(arrayList, new DistanceComparator());
        } catch (Exception sortError) {
            sortError.printStackTrace();
        }

        if (!d_2.l(arrayList)) {
            for (i = 0; i < arrayList.size(); i++) {
                (AppInitializer.configLoaded ? HurricaneNotification.dataQueue : HurricaneNotification.cacheQueue).add((NatificationHurricaneData) arrayList.get(i));
            }
        }

        // Only one message is polled per run; the rest stay queued, so a later run with no new
        // crossings can still show an older one.
        if (!(AppInitializer.configLoaded ? HurricaneNotification.dataQueue : HurricaneNotification.cacheQueue).isEmpty()) {
            NatificationHurricaneData hurricaneData = (NatificationHurricaneData) (AppInitializer.configLoaded ? HurricaneNotification.dataQueue : HurricaneNotification.cacheQueue).poll();
            // A polled message without content counts as nothing shown.
            if (TextUtils.isEmpty(hurricaneData.content)) {
                owner.listener.onResult(false);
            } else {
                HurricaneNotification.showHurricaneNotification(owner.context, hurricaneData);
                owner.listener.onResult(true);

                AppComponent instance = (AppComponent) WeatherAppUtils.getConfigInstance();
                Objects.requireNonNull(instance);
                PowerManager pm = (PowerManager) AppComponent.appContext.getSystemService(Context.POWER_SERVICE);
                // Wake the screen only if it is off. The lock is released by its timeout.
                if (pm != null && !pm.isScreenOn()) {
                    PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
                    wakeLock.acquire(5 * 1000L);
                }
            }
        } else {
            owner.listener.onResult(false);
        }

    }

    /**
     * caches must hold NatificationHurricaneCache items; the raw casts in run() fail otherwise.
     */
    public HurricanePushRunnable(HurricaneQueryCallback owner, List caches, int degreeResId) {
        this.owner = owner;
        this.caches = caches;
        this.degreeResId = degreeResId;
    }

}
