/*
 * Holds a debug switch, a log switch and per-network items for testing; the fields have only
 * getters, so values come in by filling the fields directly.
 */
package com.jalvator.ads.optAdApi.config;

import java.util.ArrayList;
import java.util.List;

/** /sdcard/local_debug_config.json: debug switches and networks to leave out, for testing. */
public class OptAdLocalDebugConfig {
    private boolean debug;
    private boolean enableLog;
    /**
     * Starts as an empty list, so a config without items still gives a list to iterate rather than
     * null.
     */
    private List<ItemConfig> itemConfigs = new ArrayList<>();

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public List<ItemConfig> getItemConfigs() {
        return itemConfigs;
    }

    public static class ItemConfig {
        private int adPlatformId;
        /**
         * Starts as true, so an item that names a network but never sets this keeps that network
         * on.
         */
        private boolean enable = true;

        public int getAdPlatformId() {
            return adPlatformId;
        }

        public boolean isEnable() {
            return enable;
        }
    }
}
