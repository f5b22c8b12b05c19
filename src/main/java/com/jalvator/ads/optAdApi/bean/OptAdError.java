package com.jalvator.ads.optAdApi.bean;

/**
 * Why an ad failed to load or show: the OptAdErrorEnum code, the platform's own code and the message.
 */
public class OptAdError {
    private final int code;
    private final int errorCode;
    private final String errorMessage;

    public OptAdError(int code, int errorCode, String errorMessage) {
        this.code = code;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "OptAdError{code=" + code + ", errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
