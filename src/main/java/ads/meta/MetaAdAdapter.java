/*
 * Adapts the Meta ad network to the shared ShowAdapter hooks. The three bid URL methods fill the
 * ${AUCTION_PRICE}, ${MIN_BID_TO_WIN} and ${AUCTION_LOSS} macros of a notification URL.
 * getAdNetworkName picks a known error text out of an SDK message. The remaining methods build one
 * new Meta object per AdConfig: a banner adapter from showAd, an interstitial adapter from bidAd,
 * a native loader from reportAd and a rewarded loader from destroyAd, while loadAd and preloadAd
 * give null.
 */
package ads.meta;

import android.app.Application;

import com.jalvator.ads.bid.BidLoseReason;

import java.util.Iterator;

import ad.show.AdLoader;
import ad.show.ShowAdapter;
import adapter.AdAdapter;
import adapter.AdConfig;

public final class MetaAdAdapter extends ShowAdapter {

    @Override
    public String getBidPrice(String url, double price) {
        // A null URL yields null, so no notification is built.
        if (url == null) {
            return null;
        }
        // Both price macros get the same value and the loss macro gets 0; for example, a price of
        // 1.5 turns "p=${AUCTION_PRICE}" into "p=1.5".
        return url.replace("${AUCTION_PRICE}", Double.toString(price)).replace("${MIN_BID_TO_WIN}", Double.toString(price)).replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public String getLoseBid(String url, double price, BidLoseReason bidLoseReason) {
        if (url == null) {
            return null;
        }
        // Loss codes are 102 for LOST_TO_HIGHER_BIDDER, 9 for AD_LOAD_FAIL and 2 for any other
        // reason, including null.
        return url.replace("${AUCTION_PRICE}", Double.toString(price)).replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(bidLoseReason == BidLoseReason.LOST_TO_HIGHER_BIDDER ? 102
                        : bidLoseReason == BidLoseReason.AD_LOAD_FAIL ? 9 : 2));
    }

    @Override
    public String getWinBid(String url, double price) {
        if (url == null) {
            return null;
        }
        return url.replace("${AUCTION_PRICE}", Double.toString(price)).replace("${MIN_BID_TO_WIN}", Double.toString(price)).replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public String getAdNetworkName(String message) {
        String match;
        // Returns the first list entry found as a substring of message, in list order, or null if
        // none matches; a null message throws once the list has entries.
        Iterator<String> it = AdErrorMessages.errorMessages.iterator();
        while (it.hasNext()) {
            match = it.next();
            if (message.contains(match)) {
                return match;
            }
        }
        match = null;
        return match;
    }

    @Override
    public AdAdapter loadAd(AdConfig adTypeConfig) {
        return null;
    }

    @Override
    public AdAdapter showAd(AdConfig adTypeConfig) {
        return new MetaBannerAdapter(adTypeConfig);
    }

    @Override
    public AdAdapter bidAd(AdConfig adTypeConfig) {
        return new MetaInterstitialAdapter(adTypeConfig);
    }

    @Override
    public AdAdapter preloadAd(AdConfig adTypeConfig) {
        return null;
    }

    @Override
    public AdAdapter reportAd(AdConfig adConfig) {
        return new MetaNativeAdLoader(adConfig);
    }

    @Override
    public AdAdapter destroyAd(AdConfig adTypeConfig) {
        return new MetaRewardedAdLoader(adTypeConfig);
    }

    @Override
    public Class<? extends AdLoader> getAdapterClass() {
        // The bidder provider class is returned so the caller can instantiate it.
        return MetaBidderProvider.class;
    }

    @Override
    public void initSdk(Application application) {
        getAdapterInstance().release();
    }
}
