package com.jalvator.ads.optActualAd.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ad.holder.AdHolder;
import ad.show.AdapterRegistry;
import ad.show.ShowAdapter;
import ad.show.TimeoutRunnable;
import adapter.AdAdapter;
import adapter.AdConfig;
import ads.revenue.AdRevenueTracker;
import app.adbase.BaseManager;
import app.ads.AdManager;

/**
 * One ad instance of a placement at run time: it makes the network's adapter for its format,
 * loads it, and once loaded offers itself to the placement's pool, where the show calls of the
 * placement find it. The network's callbacks come in through AdConfig.
 */
public abstract class ActualAd implements AdConfig, IRenderView {

    /** Told what happens to the instance: the placement's loader, which runs its waterfall on it. */
    public interface AdListener {
        void onAdLoaded(ActualAd ad);

        void onAdLoadFailed(ActualAd ad, OptAdError error);

        void onAdChanged(ActualAd ad);

        void onAdClosed(ActualAd ad);
    }

    /** A load that has not ended after this long fails with ERROR_LOAD_TIME_OUT. */
    public static final long LOAD_TIMEOUT_MILLIS = 30_000L;
    /** A loaded ad kept longer than this is expired and no longer shown. */
    public static final long EXPIRE_MILLIS = 60 * 60 * 1000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context context;
    public final String placementId;
    /** The request this instance belongs to (one run down the placement's waterfall). */
    public final String sourceId;
    public final OptAdInfoInner info;
    public final AdListener adListener;

    public volatile AdStatus status = AdStatus.IDLE;
    public AdAdapter adapter;
    /** The scene the ad is shown in, for the statistics. */
    public String scene;
    public OptAdShowListener showListener;

    private long loadedAt;
    private long showRequestedAt;
    private final TimeoutRunnable timeout = new TimeoutRunnable(this);

    protected ActualAd(Context context, String placementId, String sourceId, OptAdInfoInner info, AdListener adListener) {
        this.context = context;
        this.placementId = placementId;
        this.sourceId = sourceId;
        this.info = info;
        this.adListener = adListener;
    }

    /** The instance for the format of the configured ad: banner, native or a full-screen ad. */
    public static ActualAd create(Context context, String placementId, String sourceId, OptAdInfoInner info, AdListener adListener) {
        switch (info.getAdType()) {
            case 1:
            case 8:
                return new ActualAdBanner(context, placementId, sourceId, info, adListener);
            case 3:
            case 7:
                return new ActualAdNative(context, placementId, sourceId, info, adListener);
            default:
                return new ActualAdInterstitial(context, placementId, sourceId, info, adListener);
        }
    }

    /** The format's adapter from the network's factories, or null when the network has none. */
    protected abstract AdAdapter createAdapter(ShowAdapter network);

    /** Asks the adapter for the format's load. */
    protected abstract void startLoad(AdAdapter adapter, HashMap<String, Object> extras);

    /** The pool the placement's shows take this format from: AdManager for the ads shown in a view. */
    protected BaseManager<? extends AdHolder> pool() {
        return AdManager.getInstance();
    }

    /** Puts the loaded ad in its pool under the placement. */
    protected void putInPool() {
        AdManager.getInstance().putAd(placementId, new AdHolder(this));
    }

    /** Shows the ad with the draw step; an ad not loaded, or a draw that fails, ends in a show failure. */
    protected final void show(OptAdShowListener listener, BooleanSupplier draw) {
        showListener = listener;
        onShowRequested();
        OptAdErrorEnum error = !isLoaded() ? OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD
                : draw.getAsBoolean() ? null : OptAdErrorEnum.ERROR_SHOW_ERROR_CALL_SHOW_ERROR;
        if (error != null) {
            onShowFailed(error.getCode(), 0, error.getMsg());
        }
    }

    /** Loads with the loader's extras and the ad's own configuration (arg_ad_data_info). */
    public final void load(Map<String, Object> loaderExtras) {
        status = AdStatus.LOAD_PENDING;
        ShowAdapter network = AdapterRegistry.getAdapter(info.getPlatformId());
        adapter = network == null ? null : createAdapter(network);
        if (adapter == null) {
            OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_ADAPTER;
            onLoadFailed(error.getCode(), 0, error.getMsg() + " " + info.getPlatformId());
            return;
        }
        MAIN.postDelayed(timeout, LOAD_TIMEOUT_MILLIS);
        HashMap<String, Object> extras;
        synchronized (loaderExtras) {
            extras = new HashMap<>(loaderExtras);
        }
        extras.put("arg_ad_data_info", info);
        startLoad(adapter, extras);
    }

    public final void setScene(String scene) {
        this.scene = scene;
    }

    public final boolean isLoaded() {
        return status == AdStatus.LOAD_SUCCESS;
    }

    public final boolean isExpired() {
        return System.currentTimeMillis() - loadedAt > EXPIRE_MILLIS;
    }

    /** A show of the ad was asked for now. */
    public final void onShowRequested() {
        showRequestedAt = System.currentTimeMillis();
    }

    public final OptAdInfo getOptAdInfo() {
        return new OptAdInfo(info);
    }

    @Override
    public void onAdLoaded() {
        if (status != AdStatus.LOAD_PENDING) {
            return;
        }
        MAIN.removeCallbacks(timeout);
        status = AdStatus.LOAD_SUCCESS;
        loadedAt = System.currentTimeMillis();
        AdLog.d("AdSDKLog", "[" + placementId + "] " + info.getInstanceId() + " loaded (" + sourceId + ")");
        AdHolder held = pool().getAd(placementId);
        // The better ad stays in the pool: one that can still show and is priced at least as high.
        if (held == null || held.actualAd == null || !held.actualAd.isLoaded() || held.actualAd.isExpired()
                || held.actualAd.info.getRealEcpm() < info.getRealEcpm()) {
            putInPool();
        }
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    @Override
    public void onLoadFailed(int adsErrorType, int errorCode, String errorMsg) {
        if (status != AdStatus.LOAD_PENDING) {
            return;
        }
        MAIN.removeCallbacks(timeout);
        status = AdStatus.LOAD_FAILED;
        AdLog.d("AdSDKLog", "[" + placementId + "] " + info.getInstanceId() + " load failed: " + errorMsg);
        if (adapter != null) {
            adapter.release();
        }
        if (adListener != null) {
            adListener.onAdLoadFailed(this, new OptAdError(adsErrorType, errorCode, errorMsg));
        }
    }

    @Override
    public void onAdShown() {
        status = AdStatus.SHOWN;
        AdLog.d("AdSDKLog", "[" + placementId + "] " + info.getInstanceId() + " shown in " + scene + ", "
                + (System.currentTimeMillis() - showRequestedAt) + " ms after the request");
    }

    @Override
    public void onShowFailed(int adsErrorType, int errorCode, String errorMsg) {
        AdLog.e("AdSDKLog", "[" + placementId + "] " + info.getInstanceId() + " show failed: " + errorMsg);
        if (showListener != null) {
            showListener.onAdShowFailed(getOptAdInfo(), new OptAdError(adsErrorType, errorCode, errorMsg));
        }
    }

    @Override
    public void onAdImpression(AdPaid adPaid) {
        AdLog.d("AdSDKLog", "[" + placementId + "] " + info.getInstanceId() + " impression");
    }

    @Override
    public void onAdClicked() {
        AdLog.d("AdSDKLog", "[" + placementId + "] " + info.getInstanceId() + " clicked in " + scene);
    }

    @Override
    public void onAdClosed() {
        if (adapter != null) {
            adapter.release();
        }
        if (showListener != null) {
            showListener.onAdClose(getOptAdInfo());
        }
        if (adListener != null) {
            adListener.onAdClosed(this);
        }
    }

    @Override
    public void onAdChanged() {
        if (adListener != null) {
            adListener.onAdChanged(this);
        }
    }

    @Override
    public void onAdEvent(int eventType) {
        AdLog.d("AdSDKLog", "[" + placementId + "] " + info.getInstanceId() + " event " + eventType);
    }

    @Override
    public void onEcpmUpdated(double value) {
        info.setAndRestorePredictEcpm(value);
    }

    @Override
    public void onAdPaid(AdPaid adPaid) {
        AdRevenueTracker.trackPaidAd(adPaid);
    }
}
