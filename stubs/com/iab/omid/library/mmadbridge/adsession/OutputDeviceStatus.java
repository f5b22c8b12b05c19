// Stand-in for the IAB Open Measurement SDK (the copy an ad SDK bundles as "mmadbridge"):
// com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus: whether a TV device has a
// display attached.
package com.iab.omid.library.mmadbridge.adsession;

public enum OutputDeviceStatus {
    UNKNOWN, DETECTED, NOT_DETECTED
}
