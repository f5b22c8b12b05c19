package com.jalvator.ads.ad.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** An ad network of the configuration, with the weights its prices are multiplied by per ad type. */
public class AdnData {

    @SerializedName("adn_id")
    private int adnId;

    @SerializedName("sdk_key")
    private String sdkKey;

    @SerializedName("cpm_value_weights")
    private Map<String, Double> cpmValueWeights;

    public int getAdnId() {
        return adnId;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public Map<String, Double> getCpmValueWeights() {
        return cpmValueWeights;
    }
}
