// Stand-in for Meta Audience Network's com.facebook.ads.AdError: the code and message of a
// failed load.
package com.facebook.ads;

public class AdError {
    /** What the stand-in reports when loads are set to no fill (standin.ads.AdStandIn.noFill). */
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
