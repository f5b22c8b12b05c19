/*
 * Holds one AdMob NativeAd: loadAd posts a NativeLoadTask to the main thread, and showAd renders
 * nativeAd into the app's NativeAdView2 layout. showAd fills the layout's text views, registers
 * its asset views with a new AdMob NativeAdView, binds the ad, then wraps the layout's first child
 * inside that view so AdMob tracks it.
 */
package app.ads.gms;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.AdAdapter;
import adapter.AdConfig;
import ads.nativeview.NativeAdView2;
import androidx.activity.result.c_2;
import bidding.BidInfo;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalvator.ads.admanager.log.AdLog;
import tasks.NativeLoadTask;
import app.threading2.MainThreadRunner;
import util.TextBuilder;

import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;

public final class NativeAdapter extends AdAdapter {

  public final LinkedList<NativeAd> ads = new LinkedList<>();
  public final LinkedList<UUID> adUuids = new LinkedList<>();
  public String adId;
  public NativeAd nativeAd;

  public NativeAdapter(AdConfig adConfig) {
    super(adConfig);
  }

  @Override
  public void release() {
    // Guarded so an exception during destroy is printed instead of reaching the caller.
    try {
      if (this.nativeAd != null) {
        this.nativeAd.destroy();
        this.nativeAd = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void loadAd(String adId, Map<String, Object> map) {
    this.adId = adId;
    MainThreadRunner.getInstance().runOnMain(new NativeLoadTask(this,adId,19));
  }

  @Override
  public boolean showAd(NativeAdView2 viewAdsView) {
    AdLog.d("third", TextBuilder.of("[A4G] [原生] 开始调用show，adId：").append(this.adId).toString());
    // Returns false without touching the layout when it has no context or no ad has been loaded.
    if (viewAdsView.getContext() == null) {
      return false;
    }
    c_2.p(TextBuilder.of("[A4G] [原生] 开始show，adId："), this.adId, "third");
    if (this.nativeAd == null) {
      return false;
    }
    try {
      String headline = this.nativeAd.getHeadline();
      String body = this.nativeAd.getBody();
      String callToAction = this.nativeAd.getCallToAction();
      // Text goes onto the app's own views; the NativeAdView below only registers those views and
      // does not fill them.
      viewAdsView.setTitle(headline);
      viewAdsView.setDesc(body);
      viewAdsView.setcallToActionViewText(callToAction);
      NativeAdView nativeAdView = new NativeAdView(viewAdsView.getContext());
      View titleView = viewAdsView.getTitleView();
      // Each asset view is registered only if the layout provides it, so a layout may omit any of
      // them.
      if (titleView != null) {
        nativeAdView.setHeadlineView(titleView);
      }
      titleView = viewAdsView.getDescView();
      if (titleView != null) {
        nativeAdView.setBodyView(titleView);
      }
      titleView = viewAdsView.getCallToActionView();
      if (titleView != null) {
        nativeAdView.setCallToActionView(titleView);
      }
      ViewGroup mediaBox = viewAdsView.getMediaView();
      if (mediaBox != null) {
        // The box is emptied and given a fresh MediaView sized MATCH_PARENT by WRAP_CONTENT and
        // centred (rule 13 is CENTER_IN_PARENT).
        mediaBox.removeAllViews();
        MediaView mediaView = new MediaView(viewAdsView.getContext());
        mediaBox.addView(mediaView);
        RelativeLayout.LayoutParams lpt = new RelativeLayout.LayoutParams(-1, -2);
        lpt.addRule(13);
        mediaView.setLayoutParams(lpt);
        nativeAdView.setMediaView(mediaView);
      }
      ViewGroup iconBox = viewAdsView.getAdIconView();
      if (iconBox != null) {
        iconBox.removeAllViews();
        ImageView iconIV = new ImageView(viewAdsView.getContext());
        iconBox.addView(iconIV);
        // Params are non-null because addView supplied defaults; they are widened to fill the icon
        // box both ways.
        ViewGroup.LayoutParams lp = iconIV.getLayoutParams();
        lp.width = -1;
        lp.height = -1;
        NativeAd.Image image = this.nativeAd.getIcon();
        // The drawable is set only when the ad has an icon; the view is registered either way.
        if (image != null && image.getDrawable() != null) {
          iconIV.setImageDrawable(image.getDrawable());
        }
        nativeAdView.setIconView(iconIV);
      }

      // Without an ad flag view from the layout, a small "Ad" label is created
      TextView adflag = null;
      View adflagView = viewAdsView.getAdFlagView();
      if (adflagView == null) {
        adflag = new TextView(viewAdsView.getContext());
        RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(50, 35);
        flp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        flp.setMargins(15, 0, 15, 0);
        adflag.setLayoutParams(flp);
        adflag.setBackgroundColor(Color.argb(255, 234, 234, 234));
        adflag.setGravity(Gravity.CENTER);
        adflag.setText("Ad");
        adflag.setTextSize(10);
        adflag.setTextColor(Color.argb(255, 45, 174, 201));
        // The created label is 50 by 35 pixels, sits at the top with 15-pixel side margins, and is
        // registered as the advertiser view.
        nativeAdView.setAdvertiserView(adflag);
      } else {
        nativeAdView.setAdvertiserView(adflagView);
      }
      // Binding comes after all asset views are registered, so AdMob sees the full set.
      nativeAdView.setNativeAd(this.nativeAd);
      View avrtView = nativeAdView.getAdChoicesView();
      if (avrtView != null) {
        avrtView.bringToFront();
      }
      // Moves the layout's first child into nativeAdView and adds nativeAdView back in its place;
      // with no children, nativeAdView is never attached and the method still returns true.
      if (viewAdsView.getChildCount() > 0) {
        View root = viewAdsView.getChildAt(0);
        viewAdsView.removeView(root);
        nativeAdView.setLayoutParams(
                new ViewGroup.LayoutParams(-1, -2));
        nativeAdView.addView(root);
        viewAdsView.addView(nativeAdView);
      }
      // The created label goes onto the layout itself, outside the wrapper, and is brought to the
      // front so it overlays the ad.
      if (adflag != null) {
        ViewParent parent = adflag.getParent();
        if (parent instanceof ViewGroup) {
          ViewGroup group = (ViewGroup) parent;
          group.removeView(adflag);
        }
        viewAdsView.addView(adflag);
        adflag.bringToFront();
      }
      return true;
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public void bindBid(String bidId, BidInfo bidInfo) {

  }
}
