/*
 * Gson request body for a bid call: a list of per-instance bid entries plus one shared metadata
 * block. JSON keys come from @SerializedName, so Java fields can be renamed without changing the
 * wire format. @Keep stops shrinking from removing these reflectively used classes. Callers fill
 * objects through setters and hand the top-level object to Gson; only bids can be read back.
 */
package com.jalvator.ads.optBean.net;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AdBidReq {

    /**
     * Holds one entry per ad instance, written as the "bids" array.
     */
    @SerializedName("bids")
    private List<BidData> bids;

    /**
     * There is no getter, so from Java this block can only be set.
     */
    @SerializedName("metadata")
    private Metadata metadata;

    public List<BidData> getBids() {
        return bids;
    }

    public void setBids(List<BidData> bids) {
        this.bids = bids;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Primitive fields have no unset state, so a BidData whose height, width or instanceId was
     * never set is serialized with 0 for them.
     */
    @Keep
    public static class BidData {
        @SerializedName("buyeruid")
        private String buyerUid;
        @SerializedName("h")
        private int height;
        /**
         * Declared long, so ids beyond the int range survive serialization.
         */
        @SerializedName("instance_id")
        private long instanceId;
        @SerializedName("placement_key")
        private String placementKey;
        @SerializedName("w")
        private int width;

        public void setBuyerUid(String buyerUid) {
            this.buyerUid = buyerUid;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setInstanceId(long instanceId) {
            this.instanceId = instanceId;
        }

        public void setPlacementKey(String placementKey) {
            this.placementKey = placementKey;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * One instance per request, shared by every entry in bids.
     */
    @Keep
    public static class Metadata {

        @SerializedName("abt_id")
        private long abtId;
        @SerializedName("api_level")
        private int apiLevel;
        @SerializedName("appv")
        private String appv;
        @SerializedName("bundle")
        private String bundle;
        @SerializedName("carrier")
        private String carrier;
        @SerializedName("connectiontype")
        private String connectiontype;
        @SerializedName("coppa")
        private int coppa;
        /**
         * These h and w keys sit at metadata level and are separate from each BidData's own h and
         * w.
         */
        @SerializedName("h")
        private int h;
        @SerializedName("ifa")
        private String ifa;
        @SerializedName("make")
        private String make;
        @SerializedName("mccmnc")
        private String mccmnc;
        @SerializedName("model")
        private String model;
        @SerializedName("osv")
        private String osv;
        @SerializedName("placement_id")
        private String placementId;
        /**
         * abtId and ruleId are long primitives, so unset values go out as 0.
         */
        @SerializedName("rule_id")
        private long ruleId;
        @SerializedName("test")
        private int test;
        @SerializedName("w")
        private int w;

        public void setAbtId(long abtId) {
            this.abtId = abtId;
        }

        public void setApiLevel(int apiLevel) {
            this.apiLevel = apiLevel;
        }

        public void setAppv(String appv) {
            this.appv = appv;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setConnectiontype(String connectiontype) {
            this.connectiontype = connectiontype;
        }

        public void setCoppa(int coppa) {
            this.coppa = coppa;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setIfa(String ifa) {
            this.ifa = ifa;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setMccmnc(String mccmnc) {
            this.mccmnc = mccmnc;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOsv(String osv) {
            this.osv = osv;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public void setRuleId(long ruleId) {
            this.ruleId = ruleId;
        }

        public void setTest(int test) {
            this.test = test;
        }

        public void setW(int w) {
            this.w = w;
        }
    }
}
