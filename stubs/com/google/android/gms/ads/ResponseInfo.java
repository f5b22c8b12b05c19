// Stand-in for AdMob's com.google.android.gms.ads.ResponseInfo: which response served an ad;
// each test ad gets its own id.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    private final String responseId = UUID.randomUUID().toString();

    @Override
    public String toString() {
        return "response " + responseId;
    }
}
