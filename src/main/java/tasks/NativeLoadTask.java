package tasks;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.jalvator.ads.admanager.log.AdLog;

import app.ads.gms.AdUtils;
import app.ads.gms.NativeAdListener2;
import app.ads.gms.NativeAdapter;
import appcontext.AppContextHolder;

/**
 * The shrunk build's task of NativeAdapter.loadAd (kind 19), run on the main thread: loads one
 * AdMob native ad, keeps it on the adapter with its paid listener, and reports the load.
 */
public final class NativeLoadTask implements Runnable {
    public final NativeAdapter adapter;
    public final String adId;
    public final int kind;

    public NativeLoadTask(NativeAdapter adapter, String adId, int kind) {
        this.adapter = adapter;
        this.adId = adId;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdLog.d("third", "[A4G] [原生] 开始加载，adId：" + adId);
        AdLoader loader = new AdLoader.Builder(AppContextHolder.getInstance().getContext(), adId)
                .forNativeAd(nativeAd -> {
                    adapter.nativeAd = nativeAd;
                    nativeAd.setOnPaidEventListener(adValue -> adapter.notifyPaid(AdUtils.toAdPaid(3, adValue)));
                    adapter.notifyLoaded();
                })
                .withAdListener(new NativeAdListener2(adapter, adId))
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }
}
