// Stand-in for AdMob's com.google.android.gms.ads.AdValue: what an impression earned. The
// stand-in's test ads earn nothing: precision 0 (unknown), 0 micros.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    /** The value of one test ad impression. */
    public static AdValue testAdValue() {
        return new AdValue(0, "USD", 0L);
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
