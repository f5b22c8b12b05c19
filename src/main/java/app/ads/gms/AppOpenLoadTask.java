/*
 * Started on the main thread by AppOpenAdapter.loadAd, it makes one AdMob app open request with an
 * empty AdRequest and the application context.
 */
package app.ads.gms;

import appcontext.AppContextHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Objects;

public final class AppOpenLoadTask implements Runnable {

  public final AppOpenAdapter adapter;
  public final String adId;
  public final int orientation;

  public AppOpenLoadTask(AppOpenAdapter appOpenAdapter, String adId, int orientation) {
    this.adapter = appOpenAdapter;
    this.adId = adId;
    this.orientation = orientation;
  }

  @Override
  public void run() {
    AppOpenAdapter appOpenAdapter = this.adapter;

    String adId = this.adId;
    int orientation = this.orientation;
    // Throws before any request is made if the adapter is null.
    Objects.requireNonNull(appOpenAdapter);
    AdLog.d("third", "[A4G] [开屏] 开始加载，adId：" + adId);
    AdRequest build = new AdRequest.Builder().build();
    // Orientation arrives already mapped to 1 or 2; the result goes to a new AppOpenLoadCallback
    // bound to this adapter and adId.
    AppOpenAd.load(
        AppContextHolder.getInstance().getContext(),
        adId,
        build,
        orientation,
        new AppOpenLoadCallback(appOpenAdapter, adId));
  }
}
