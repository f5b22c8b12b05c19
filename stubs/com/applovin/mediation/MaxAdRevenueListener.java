// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdRevenueListener: called when a shown
// ad is paid for (the stand-in's test ads: revenue 0).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
