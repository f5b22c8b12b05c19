package com.jalvator.ads.optAdApi.helper;

/** Gets the device's advertising id (oaid) and device id (vaid) once they are known. */
public interface OnIdGotCallback {
    void onIdGot(String oaid, String vaid);
}
