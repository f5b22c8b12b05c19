// Stand-in for Meta Audience Network's com.facebook.ads.BidderTokenProvider: an opaque bidder
// token, made once per process from the app's package and a random id.
package com.facebook.ads;

import android.content.Context;

import java.util.UUID;

public final class BidderTokenProvider {
    private static String token;

    private BidderTokenProvider() {
    }

    public static synchronized String getBidderToken(Context context) {
        if (token == null) {
            token = context.getPackageName() + ":" + UUID.randomUUID();
        }
        return token;
    }
}
