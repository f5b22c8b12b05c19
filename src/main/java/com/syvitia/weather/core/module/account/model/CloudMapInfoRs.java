package com.syvitia.weather.core.module.account.model;

/**
 * A cloud map tile set: where its images are and when it was made.
 */
public class CloudMapInfoRs {
    public String url;
    public long time;
}
