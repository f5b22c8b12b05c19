package com.syvitia.weather.core;

import android.content.Context;

import com.syvitia.common.AdvertisingId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for Google Play services' advertising id service, which the JVM host lacks: it
 * answers a fixed test ad id, as the service would on a device.
 */
@Implements(AdvertisingId.class)
public class PlayServicesAdId {
    public static final String TEST_AD_ID = "38400000-8cf0-11bd-b23e-10b96e40000d";

    @Implementation
    protected static void fetchAdvertisingId(Context context) {
        AdvertisingId.INSTANCE.advertisingId = TEST_AD_ID;
    }
}
