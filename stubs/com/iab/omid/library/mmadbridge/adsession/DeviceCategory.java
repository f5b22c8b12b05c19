// Stand-in for the IAB Open Measurement SDK (the copy an ad SDK bundles as "mmadbridge"):
// com.iab.omid.library.mmadbridge.adsession.DeviceCategory: the kind of device ads are
// measured on.
package com.iab.omid.library.mmadbridge.adsession;

public enum DeviceCategory {
    CTV, MOBILE, OTHER
}
