// Stand-in for AppLovin MAX's com.applovin.mediation.MaxError: why a load or show failed.
package com.applovin.mediation;

public class MaxError {
    /** What the stand-in reports when loads are set to no fill (standin.ads.AdStandIn.noFill). */
    public static final MaxError NO_FILL = new MaxError(204, "No Fill");

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
