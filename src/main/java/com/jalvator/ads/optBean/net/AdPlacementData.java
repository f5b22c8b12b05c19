/*
 * Gson model of one placement: its id, a numeric ad type and a list of rules. Each rule nests
 * matchers for when it applies, a setting that carries the strategy mode, and the ad groups to
 * load. Each rule also has two transient fields, adExtraInfo and instanceIds, which Gson skips and
 * the app fills in after parsing.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;
import com.jalvator.ads.ad.data.GroupData;

import java.util.List;

import app.ads.extra.AdExtraInfo;

/** One placement of the ad configuration (an ad place in the app) with its rules. */
public class AdPlacementData {

    @SerializedName("placement_id")
    private String placementId;

    /** 1 banner, 2 interstitial, 3 native, 4 reward, 5 app-open, 6 reward-interstitial, 7 mixed, 8 MREC. */
    @SerializedName("ad_type")
    private int adType;

    /**
     * Gson keeps the rules in JSON order, and gives null rather than an empty list when "rules" is
     * absent.
     */
    @SerializedName("rules")
    private List<AdPlacementRule> rules;

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public List<AdPlacementRule> getRules() {
        return rules;
    }

    /** A rule: for whom it holds (matchers), how it loads (setting) and what (groups). */
    public static class AdPlacementRule {
        @SerializedName("rule_id")
        private long ruleId;

        /**
         * Stays 0 when the key is missing, because Gson leaves an absent long at its default.
         */
        @SerializedName("abt_id")
        private long abtId;

        @SerializedName("matchers")
        private List<AdPlacementMatcher> matchers;

        @SerializedName("setting")
        private AdPlacementSetting setting;

        @SerializedName("groups")
        private List<GroupData> groups;

        /**
         * The transient modifier keeps Gson from reading or writing these, so they are null after
         * parsing until their setters run.
         */
        private transient AdExtraInfo adExtraInfo;
        private transient String instanceIds;

        public long getRuleId() {
            return ruleId;
        }

        public long getAbtId() {
            return abtId;
        }

        public List<AdPlacementMatcher> getMatchers() {
            return matchers;
        }

        public AdPlacementSetting getSetting() {
            return setting;
        }

        public List<GroupData> getGroups() {
            return groups;
        }

        public AdExtraInfo getAdExtraInfo() {
            return adExtraInfo;
        }

        public void setAdExtraInfo(AdExtraInfo adExtraInfo) {
            this.adExtraInfo = adExtraInfo;
        }

        public void setInstanceIds(String instanceIds) {
            this.instanceIds = instanceIds;
        }
    }

    public static class AdPlacementSetting {
        /** ControllerData.STRATEGY_MODE_*. */
        @SerializedName("strategy_mode")
        private int strategyMode;

        /**
         * Returns 0 when the JSON omits strategy_mode.
         */
        public int getStrategyMode() {
            return strategyMode;
        }
    }

    /** A condition of a rule on one dimension ("network"): op "eq" with value, or "in" with values. */
    public static class AdPlacementMatcher {
        @SerializedName("dimension")
        private String dimension;

        @SerializedName("op")
        private String op;

        @SerializedName("value")
        private String value;

        /**
         * This is null unless the JSON carries a values array, so a reader of an "in" matcher has
         * to handle null.
         */
        @SerializedName("values")
        private List<String> values;

        public String getDimension() {
            return dimension;
        }

        public String getOp() {
            return op;
        }

        public String getValue() {
            return value;
        }

        public List<String> getValues() {
            return values;
        }
    }
}
