package com.jalvator.ads.optAdApi.bean;

/**
 * The SDK's own load and show errors. The code goes into OptAdError.getCode() (and the
 * adsErrorType of the adapter listener), beside the network's -1xxx/-2xxx load and -4xxx show codes.
 */
public enum OptAdErrorEnum {
    ERROR_LOAD_NO_CONFIG(-3001, "load failed: the placement has no configuration"),
    ERROR_LOAD_TIME_OUT(-3002, "load failed: timed out"),
    ERROR_LOAD_NO_ADAPTER(-3003, "load failed: no adapter for the ad network"),

    ERROR_SHOW_ERROR_NO_AD(-5001, "show failed: no ad is ready"),
    ERROR_SHOW_ERROR_NOT_INIT(-5002, "show failed: the ad network is not initialised"),
    ERROR_SHOW_ERROR_NOT_LOAD(-5003, "show failed: the ad is not loaded"),
    ERROR_SHOW_ERROR_IS_EXPIRED(-5004, "show failed: the ad has expired"),
    ERROR_SHOW_ERROR_IS_NULL(-5005, "show failed: the ad has no network adapter"),
    ERROR_SHOW_ERROR_CALL_SHOW_ERROR(-5006, "show failed: the network refused to show"),
    ERROR_SHOW_ERROR_BACKGROUND_SHOW(-5007, "show failed: the app is in the background"),
    ERROR_SHOW_ERROR_NO_SUPPORT_COMPARE_TYPE(-5008, "show failed: ad type not supported here");

    private final int code;
    private final String msg;

    OptAdErrorEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
