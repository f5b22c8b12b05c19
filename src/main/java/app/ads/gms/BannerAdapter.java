/*
 * Holds one banner view. loadAd posts an i_2 task carrying this adapter, the layout type and the
 * adId to the main thread, and showAd places adView into the caller's container. The shown and
 * impressionPending flags are shared with BannerListener so that an impression is reported only
 * once the banner has been shown, whichever of the two happens first.
 */
package app.ads.gms;

import android.view.ViewGroup;

import adapter.AdAdapter;
import adapter.AdConfig;
import androidx.activity.result.c_2;
import bidding.BidInfo;
import com.google.android.exoplayer2.drm.i_2;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.play.core.appupdate.d_2;
import app.threading2.MainThreadRunner;
import util.TextBuilder;

import java.util.Map;

public final class BannerAdapter extends AdAdapter {

  public AdManagerAdView adView;
  public boolean shown;
  public boolean impressionPending;
  /**
   * Stays -1 until set; only the value 1002 changes how showAd sizes the banner.
   */
  public int layoutType = -1;
  public String adId = "";

  public BannerAdapter(AdConfig adTypeConfig) {
    super(adTypeConfig, 1);
  }

  @Override
  public void release() {
    if (this.adView != null) {
      this.adView.destroy();
      this.adView = null;
      // Resetting shown and impressionPending makes the next banner's impression wait for its own showAd.
      this.shown = false;
      this.impressionPending = false;
    }
  }

  @Override
  public void loadAd(final String adId, final int layoutIdType, Map<String, Object> map) {
    this.adId = adId;
    MainThreadRunner.getInstance().runOnMain(new i_2(this, layoutIdType, adId, 3));
  }

  @Override
  public boolean showAd(final ViewGroup viewGroup) {
    c_2.p(TextBuilder.of("[A4G] [Banner] 开始调用show，adId："), this.adId, "third");
    // Set before the null check, so a later impression is reported at once even if this call
    // returns false.
    this.shown = true;
    if (this.adView != null) {
      // Clears the container so the banner is its only child.
      viewGroup.removeAllViews();
      // Layout type 1002 is shown in a 300x250 box
      if (this.layoutType == 1002) {
        viewGroup.addView(this.adView, d_2.F(300.0f), d_2.F(250.0f));
      } else {
        viewGroup.addView(this.adView);
      }
      c_2.p(TextBuilder.of("[A4G] [Banner] 开始show，直接回调show成功，adId："), this.adId, "third");
      // Reports an impression that BannerListener parked because it arrived before this call.
      if (this.impressionPending) {
        notifyShown();
      }
      return true;
    }
    return false;
  }

  @Override
  public void bindBid(String str, int i, BidInfo bidInfo, Map<String, Object> map) {
  }
}
