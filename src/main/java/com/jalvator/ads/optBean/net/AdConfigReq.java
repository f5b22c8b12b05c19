/*
 * Gson request body for fetching ad configuration: a Dimensions block of values plus a list of tag
 * strings. JSON keys come from @SerializedName, and @Keep preserves the classes for reflective
 * use. Callers build Dimensions through setters, attach it with setDimensions, and Gson writes the
 * result.
 */
package com.jalvator.ads.optBean.net;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@Keep
public class AdConfigReq {

    @SerializedName("dimensions")
    private Dimensions dimensions;

    @SerializedName("tags")
    private List<String> tags;

    @Keep
    public static class Dimensions{
        //当前网络环境
        @SerializedName("network")
        private String network = "";

        //渠道
        @SerializedName("channel")
        private String channel;

        //子渠道
        @SerializedName("subchannel")
        private String subChannel;

        //自定义维度
        @SerializedName("custom")
        private Map<String, String> customs;

        //消费额度
        @SerializedName("business_consume_amount")
        private double businessConsumeAmount;

        //等级
        @SerializedName("business_level")
        private int businessLevel;

        //安装间隔
        @SerializedName("install_interval")
        private int installInterval;

        /**
         * lmt, businessLevel and installInterval are int primitives, so unset values are sent as 0
         * instead of being omitted.
         */
        @SerializedName("lmt")
        private int lmt;

        /**
         * network starts as an empty string while the other String fields start null. getNetwork
         * therefore returns null only if null was set explicitly.
         */
        public String getNetwork() {
            return network;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setSubChannel(String subChannel) {
            this.subChannel = subChannel;
        }

        /**
         * The map reference is stored as given, so changes the caller makes to it later appear
         * when Gson serializes.
         */
        public void setCustoms(Map<String, String> customs) {
            this.customs = customs;
        }

        public void setBusinessConsumeAmount(double businessConsumeAmount) {
            this.businessConsumeAmount = businessConsumeAmount;
        }

        public void setBusinessLevel(int businessLevel) {
            this.businessLevel = businessLevel;
        }

        public void setInstallInterval(int installInterval) {
            this.installInterval = installInterval;
        }

        public void setLmt(int lmt) {
            this.lmt = lmt;
        }
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
