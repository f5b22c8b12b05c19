package adunit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ad.holder.AdHolder;
import app.adbase.BaseManager;
import app.sdk.RuleRepository;
import app.waterfall.WaterfallAlgorithm;
import appcontext.AppContextHolder;

/**
 * Loader of the mix strategy, and the run down a placement's ads the other strategies share: the
 * rule's ads in waterfall order, parallelLoads() of them loading at a time. The first that loads
 * ends the run; the ones still loading go on and take the pool's place when they pay more. When
 * every ad failed the run fails with the last error. With auto-load the placement loads again
 * once its ad closed, and a failed run is retried later.
 */
public abstract class FirstFormatAdLoader implements AdLoadController {
    /** The loader's type: the rule's strategy mode it serves. */
    public static final int AD_TYPE = ControllerData.STRATEGY_MODE_MIX;

    private static final long RETRY_MILLIS = 30_000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String placementId;
    public boolean autoLoad;
    public OptAdLoadListener loadListener;
    /** Extras of the placement's loads, by key. */
    public final HashMap<String, Object> extras = new HashMap<>();

    private List<OptAdInfoInner> ads = new ArrayList<>();
    private int nextAd;
    private int loading;
    private boolean running;
    private String sourceId;
    private OptAdError lastError;
    private final Runnable retry = () -> startLoad(true);

    /** Told what each ad of a run does; the ad's sourceId names its run. */
    public final ActualAd.AdListener adListener = new ActualAd.AdListener() {
        @Override
        public void onAdLoaded(ActualAd ad) {
            finished(ad, true, null);
        }

        @Override
        public void onAdLoadFailed(ActualAd ad, OptAdError error) {
            finished(ad, false, error);
        }

        @Override
        public void onAdChanged(ActualAd ad) {
            AdLog.d("AdSDKLog", "[" + placementId + "] " + ad.info.getInstanceId() + " changed its ad");
        }

        @Override
        public void onAdClosed(ActualAd ad) {
            if (autoLoad) {
                startLoad(true);
            }
        }
    };

    protected FirstFormatAdLoader(String placementId) {
        this.placementId = placementId;
    }

    public abstract OptAdLoadListener getLoadListener();

    public abstract int getAdType();

    /** The run-time instance of one of the placement's ads. */
    public abstract ActualAd createAdLoader(Context context, String adId, String sourceId, OptAdInfoInner info);

    /** The pool the placement's loaded ads wait in. */
    public abstract BaseManager<? extends AdHolder> getAdStrategy();

    /** How many of the run's ads load at once: the mix strategy asks them all together. */
    protected int parallelLoads() {
        return Integer.MAX_VALUE;
    }

    public void putExtra(String key, Object value) {
        synchronized (extras) {
            extras.put(key, value);
        }
    }

    /** True when no run is going on. */
    public synchronized boolean isLoadComplete() {
        return !running;
    }

    /** Drops a retry waiting to start. */
    public final void cancelPendingLoad() {
        MAIN.removeCallbacks(retry);
    }

    /**
     * Starts a run down the placement's ads, unless one is going on. byAutoLoad: started by
     * auto-load rather than by a loadAd call.
     */
    public final void startLoad(boolean byAutoLoad) {
        Context context = AppContextHolder.getInstance().getContext();
        boolean started;
        synchronized (this) {
            if (running) {
                return;
            }
            AdPlacementData.AdPlacementRule rule = RuleRepository.getInstance().getPlacementRule(context, placementId);
            ads = new ArrayList<>();
            if (rule != null) {
                for (Object ad : WaterfallAlgorithm.buildSortedAdList(rule)) {
                    ads.add((OptAdInfoInner) ad);
                }
            }
            started = !ads.isEmpty();
            if (!started) {
                OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                lastError = new OptAdError(error.getCode(), 0, error.getMsg());
            } else {
                running = true;
                nextAd = 0;
                loading = 0;
                lastError = null;
                sourceId = UUID.randomUUID().toString();
                AdLog.d("AdSDKLog", "[" + placementId + "] load of " + ads.size() + " ads"
                        + (byAutoLoad ? " (auto-load)" : "") + ", run " + sourceId);
            }
        }
        if (started) {
            loadMore(context);
        } else {
            end(null);
        }
    }

    /** Starts the run's next ads while fewer than parallelLoads() are loading. */
    private void loadMore(Context context) {
        while (true) {
            OptAdInfoInner info;
            String run;
            synchronized (this) {
                if (!running || loading >= parallelLoads() || nextAd >= ads.size()) {
                    return;
                }
                info = ads.get(nextAd++);
                loading++;
                run = sourceId;
            }
            createAdLoader(context, placementId, run, info).load(extras);
        }
    }

    private void finished(ActualAd ad, boolean loaded, OptAdError error) {
        WaterfallAlgorithm.onAdLoadFinished(ad.context, ad.info, UUID.fromString(ad.sourceId), loaded);
        boolean failedAll;
        synchronized (this) {
            if (!running || !ad.sourceId.equals(sourceId)) {
                return;
            }
            loading--;
            if (loaded) {
                running = false;
            } else {
                lastError = error;
            }
            failedAll = !loaded && loading == 0 && nextAd >= ads.size();
            if (failedAll) {
                running = false;
            }
        }
        if (loaded) {
            end(ad.getOptAdInfo());
        } else if (failedAll) {
            end(null);
        } else {
            loadMore(ad.context);
        }
    }

    /** Tells the listener how the run ended; a failed one is tried again later under auto-load. */
    private void end(OptAdInfo loaded) {
        OptAdLoadListener listener = getLoadListener();
        if (loaded == null && autoLoad) {
            cancelPendingLoad();
            MAIN.postDelayed(retry, RETRY_MILLIS);
        }
        if (listener != null) {
            if (loaded != null) {
                listener.onAdLoadEnd(OptStatus.STATUS_SUCCESS, loaded, null);
            } else {
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, lastError);
            }
        }
    }
}
