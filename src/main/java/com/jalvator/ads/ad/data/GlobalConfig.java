package com.jalvator.ads.ad.data;

/** The part of the ad configuration that holds for every placement; the app reads none of it. */
public class GlobalConfig {
}
