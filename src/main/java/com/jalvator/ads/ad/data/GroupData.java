package com.jalvator.ads.ad.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A group of ad instances of one network inside a placement rule. */
public class GroupData {

    @SerializedName("group_id")
    private long groupId;

    @SerializedName("ad_list")
    private List<OptAdInfoInner> adList;

    @SerializedName("setting")
    private AdGroupSetting adGroupSetting;

    public long getGroupId() {
        return groupId;
    }

    public List<OptAdInfoInner> getAdList() {
        return adList;
    }

    public AdGroupSetting getAdGroupSetting() {
        return adGroupSetting;
    }

    public static class AdGroupSetting {
        /** 1 turns on the AdMob high/mid/low floor detection of WaterfallAlgorithm. */
        @SerializedName("enable_detection")
        private int enableDetection;

        public int getEnableDetection() {
            return enableDetection;
        }
    }
}
