/*
 * Holds what the app passes when it starts the ad SDK: app ids and key, name, icon and language,
 * the two server addresses, the device id callback and the debug switches. The Builder writes each
 * value into one instance and build hands that instance out; afterwards only debug and enableLog
 * have setters, and every other value is read through its getter.
 */
package com.jalvator.ads.optAdApi.config;

import com.jalvator.ads.optAdApi.helper.OnIdGotCallback;

/** How the app starts the ad SDK (SdkInitializer.init): its ids, servers and switches. */
public class OptAdSdkConfig {

    /** Fetches the device's ids and hands them to the callback. */
    public interface IdCallback {
        void getId(OnIdGotCallback callback);
    }

    private String appId;
    private String appKey;
    private String language;
    private String appName;
    private int appIconId;
    private String adUrl;
    private String adEventUrl;
    private String mediaSource;
    private String campaign;
    private boolean debug;
    private boolean enableLog;
    private boolean mute;
    private boolean disableAutoLoadInBackground;
    private IdCallback idCallback;
    private OptAdLocalDebugConfig localConfig;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getLanguage() {
        return language;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppIconId() {
        return appIconId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdEventUrl() {
        return adEventUrl;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public String getCampaign() {
        return campaign;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Can change debug after build without touching enableLog, so the two may then differ.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isDisableAutoLoadInBackground() {
        return disableAutoLoadInBackground;
    }

    public IdCallback getIdCallback() {
        return idCallback;
    }

    public OptAdLocalDebugConfig getLocalConfig() {
        return localConfig;
    }

    public static class Builder {
        /**
         * The single instance that every builder call writes into and build returns.
         */
        private final OptAdSdkConfig config = new OptAdSdkConfig();

        /**
         * Sets id and key together; a later call replaces both.
         */
        public Builder appId(String appId, String appKey) {
            config.appId = appId;
            config.appKey = appKey;
            return this;
        }

        /**
         * Sets name, icon and language in one call; each call overwrites all three.
         */
        public Builder app(String appName, int appIconId, String language) {
            config.appName = appName;
            config.appIconId = appIconId;
            config.language = language;
            return this;
        }

        /**
         * Sets both server addresses together; a later call replaces both.
         */
        public Builder servers(String adUrl, String adEventUrl) {
            config.adUrl = adUrl;
            config.adEventUrl = adEventUrl;
            return this;
        }

        public Builder idCallback(IdCallback idCallback) {
            config.idCallback = idCallback;
            return this;
        }

        /**
         * Ties logging to debug: debug(true) turns both on, debug(false) both off; only
         * setEnableLog on the built config can set them apart.
         */
        public Builder debug(boolean debug) {
            config.debug = debug;
            config.enableLog = debug;
            return this;
        }

        /**
         * Returns the same object on every call, not a copy, so builder calls made after build
         * still change a config already handed out.
         */
        public OptAdSdkConfig build() {
            return config;
        }
    }
}
