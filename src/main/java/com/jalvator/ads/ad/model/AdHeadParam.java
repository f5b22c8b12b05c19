/*
 * Holds six string values for a request header (url, key, app_lang, app_id, ad_app_id and token)
 * through plain getters and setters, with no defaults or checks, so any field that is never set
 * stays null.
 */
package com.jalvator.ads.ad.model;

public class AdHeadParam {
    private String url;
    private String key;
    private String app_lang;
    private String app_id;
    private String ad_app_id;
    private String token;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as url='null' rather
        // than being left out, and the fields appear in declaration order.
        return "AdHeadParam{" +
                "url='" + url + '\'' +
                ", key='" + key + '\'' +
                ", app_lang='" + app_lang + '\'' +
                ", app_id='" + app_id + '\'' +
                ", ad_app_id='" + ad_app_id + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public String getAd_app_id() {
        return ad_app_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getApp_lang() {
        return app_lang;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setAd_app_id(String ad_app_id) {
        this.ad_app_id = ad_app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_lang(String app_lang) {
        this.app_lang = app_lang;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
