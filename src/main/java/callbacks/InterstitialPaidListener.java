/*
 * Paid-event listener for an AdMob Ad Manager interstitial: each AdValue it receives becomes an
 * AdPaid through AdUtils.toAdPaid with first argument 2, and is handed to the owning load
 * callback's adapter via notifyPaid.
 */
package callbacks;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.ads.gms.AdUtils;
import app.ads.gms.InterstitialLoadCallback;

/** Paid listener of a loaded AdMob interstitial (the shrunk build's kind 12): reports the paid value. */
public final class InterstitialPaidListener implements OnPaidEventListener {
    public final InterstitialLoadCallback owner;
    public final AdManagerInterstitialAd ad;
    public final int kind;

    public InterstitialPaidListener(InterstitialLoadCallback owner, AdManagerInterstitialAd ad, int kind) {
        this.owner = owner;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        owner.adapter.notifyPaid(AdUtils.toAdPaid(2, adValue));
    }
}
