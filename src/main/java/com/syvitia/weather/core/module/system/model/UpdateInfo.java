package com.syvitia.weather.core.module.system.model;

/**
 * The answer of /sys/version.
 */
public class UpdateInfo implements java.io.Serializable {
    public Info info;

    public static class Info implements java.io.Serializable {
        public int version_code;
        public String version_name;
        public String content;
        /** 1 when the update must be installed. */
        public int force_update;
        public String url;
    }
}
