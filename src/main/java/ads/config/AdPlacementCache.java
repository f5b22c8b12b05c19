/*
 * Builds lookup tables from an ad configuration response and stamps placement data onto the
 * response's own rule and ad objects. The constructor does all the work in one pass: ad networks
 * by id, then placements by id, then an AdExtraInfo for each rule and, for each listed ad, its
 * placement, order, banner size and CPM weight, while collecting which placements use each ad id.
 * The finished ad id map is handed by reference to the seven ad manager singletons. findRule later
 * answers placement-and-network queries against placementsById and memoizes hits in ruleCache.
 */
package ads.config;

import androidx.annotation.Nullable;

import app.ads.AdManager;
import app.ads.appopen.AppOpenAdManager;
import app.ads.banner.BannerAdManager;
import app.ads.extra.AdExtraInfo;
import app.ads.manager.InterstitialAdManager;
import app.ads.nativead.NativeAdManager;
import app.ads.rewarded.RewardedAdManager;
import app.ads.splash.SplashAdManager;
import util.TextBuilder;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optBean.net.AdConfigData;
import com.jalvator.ads.optBean.net.AdConfigRsp;
import com.jalvator.ads.optBean.net.AdPlacementData;
import com.jalvator.ads.optBean.net.AdPlacementData.AdPlacementMatcher;
import com.jalvator.ads.optBean.net.AdPlacementData.AdPlacementRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdPlacementCache {
    /**
     * Memo for findRule keyed by the placement id joined with the network; only successful matches
     * are stored, so a miss is rescanned on every call.
     */
    public final HashMap<String, AdPlacementRule> ruleCache = new HashMap<>();
    public final HashMap<String, AdPlacementData> placementsById = new HashMap<>();
    /**
     * Maps each ad id to the distinct placement ids whose rules list it, in first-seen order; the
     * ad managers read this same map object.
     */
    public final HashMap<String, List<String>> adIdToPlacements = new HashMap<>();
    public final HashMap<Integer, AdnData> adnsById = new HashMap<>();
    /**
     * Holds true for each platform id seen on any ad; platforms never seen have no entry rather
     * than false.
     */
    public final HashMap<Integer, Boolean> platformEnabled = new HashMap<>();
    public final ArrayList<Integer> reportEventIds = new ArrayList<>();
    public String country = "";
    /**
     * 1 when the constructor's test argument is true, else 0; copied into every AdExtraInfo.
     */
    public int testFlag;
    public List<Double> uarx;
    @Nullable
    public GlobalConfig globalConfig;

    /**
     * A null response, or one without config data, returns at once: every map stays empty, country
     * stays empty, globalConfig and uarx stay null, and the managers' maps are left as they were.
     */
    public AdPlacementCache(@Nullable AdConfigRsp resp, boolean test) {
        if (resp == null || resp.getAdConfigData() == null) {
            return;
        }

        adIdToPlacements.clear();
        platformEnabled.clear();
        testFlag = test ? 1 : 0;

        AdConfigData configData = resp.getAdConfigData();
        globalConfig = configData.getGlobalConfig();
        resp.isTest();
        country = resp.getCountry();
        resp.getRequestId();

        if (resp.getReportEventIds() != null && !resp.getReportEventIds().isEmpty()) {
            reportEventIds.addAll(resp.getReportEventIds());
        }

        List<AdnData> adns = configData.getAdns();
        if (adns != null) {
            for (AdnData adn : adns) {
                // A later adn with the same id overwrites an earlier one; this map must be filled
                // before placements are walked, because the weight lookup below reads it.
                adnsById.put(adn.getAdnId(), adn);
            }
        }

        List<AdPlacementData> placements = configData.getPlacements();
        if (placements != null) {
            for (AdPlacementData placement : placements) {
                String placementId = placement.getPlacementId();
                placementsById.put(placementId, placement);
                int placementAdType = placement.getAdType();

                List<AdPlacementRule> rules = placement.getRules();
                if (rules == null) {
                    continue;
                }

                for (AdPlacementRule rule : rules) {
                    // One AdExtraInfo per rule, shared by reference by the rule and by every ad
                    // under it.
                    AdExtraInfo extraInfo = new AdExtraInfo();
                    extraInfo.country = country;
                    extraInfo.testFlag = testFlag;
                    extraInfo.placementId = placementId;
                    extraInfo.adType = placementAdType;
                    extraInfo.ruleId = rule.getRuleId();
                    extraInfo.abtId = rule.getAbtId();
                    rule.setAdExtraInfo(extraInfo);
                    List<GroupData> groups = rule.getGroups();
                    if (groups == null || groups.isEmpty()) {
                        continue;
                    }

                    // Collects ",instanceId" for every ad across all groups of this rule; the
                    // leading comma is stripped below.
                    StringBuilder builder = new StringBuilder();
                    for (GroupData group : groups) {
                        List<OptAdInfoInner> adList = group.getAdList();
                        if (adList == null || adList.isEmpty()) {
                            continue;
                        } else {
                            // the index restarts for every group
                            int index = 0;
                            for (OptAdInfoInner info : adList) {
                                String adId = info.getAdId();
                                List<String> adIdPlacements = adIdToPlacements.get(adId);
                                if (adIdPlacements == null) {
                                    adIdPlacements = new ArrayList<>();
                                    adIdToPlacements.put(adId, adIdPlacements);
                                }

                                // Keeps each placement once per ad id, even when the ad appears in
                                // several rules or groups of the same placement.
                                if (!adIdPlacements.contains(placementId)) {
                                    adIdPlacements.add(placementId);
                                }

                                builder.append(",").append(info.getInstanceId());

                                info.setPlacementId(placementId);
                                info.setPlacementAdType(placement.getAdType());
                                info.setPlacementStrategyMode(rule.getSetting().getStrategyMode());
                                info.setAdExtraInfo(extraInfo);
                                // Position within its own group: a group of three ads gets 0, 1
                                // and 2.
                                info.setIndex(index++);
                                // Only ad types 1, 7 and 8 get a banner size, 1001 for type 1 and
                                // 1002 for types 7 and 8; other types keep whatever the ad info
                                // already holds.
                                if (placementAdType == 1) {
                                    info.setBannerSize(1001);
                                } else if (placementAdType == 8) {
                                    info.setBannerSize(1002);
                                } else if (placementAdType == 7) {
                                    info.setBannerSize(1002);
                                }

                                // The weight defaults to 1.0, then the adn's table is tried under
                                // the ad's own ad type as a string and, failing a nonzero value
                                // there, under "0". With weights {"2": 1.5, "0": 0.8}, an ad of
                                // type 2 gets 1.5 and type 3 gets 0.8; with no "0" entry, type 3
                                // stays at 1.0.
                                info.setCpmValueWeights(1.0);
                                platformEnabled.put(info.getPlatformId(), true);
                                // An adn with this platform id must be in the config, otherwise
                                // get returns null and this line throws NullPointerException.
                                Map<String, Double> weights = adnsById.get(info.getPlatformId()).getCpmValueWeights();
                                if (weights != null) {
                                    Double weight = weights.get(String.valueOf(info.getAdType()));
                                    if (weight != null && weight != 0) {
                                        info.setCpmValueWeights(weight);
                                    } else {
                                        weight = weights.get("0");
                                        if (weight != null && weight != 0) {
                                            info.setCpmValueWeights(weight);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Instance ids 11 and 12 give ",11,12", then "11,12"; a rule whose groups hold
                    // no ads gets an empty string, while a rule with no groups at all was skipped
                    // above and is left unset.
                    if (builder.length() <= 1) {
                        rule.setInstanceIds("");
                    } else {
                        rule.setInstanceIds(builder.substring(1, builder.length()));
                    }
                }
            }
        }

        uarx = resp.getUarx();

        // share the ad id to placements mapping with every ad manager
        BannerAdManager.getInstance().adIdPlacements = adIdToPlacements;
        NativeAdManager.getInstance().adIdPlacements = adIdToPlacements;
        InterstitialAdManager.getInstance().adIdPlacements = adIdToPlacements;
        RewardedAdManager.getInstance().adIdPlacements = adIdToPlacements;
        SplashAdManager.getInstance().adIdPlacements = adIdToPlacements;
        AppOpenAdManager.getInstance().adIdPlacements = adIdToPlacements;
        AdManager.getInstance().adIdPlacements = adIdToPlacements;
    }

    /**
     * Returns the first rule of the placement, in list order, that has no matchers or has a
     * network matcher accepting the network; it returns null when the placement is unknown or
     * nothing matches. "eq" compares against getValue and "in" looks in getValues; other
     * dimensions and ops never match.
     */
    public final AdPlacementRule findRule(String placementId, String network) {
        String key = TextBuilder.concat(placementId, network);
        AdPlacementRule rule = ruleCache.get(key);
        if (rule != null) {
            return rule;
        }

        AdPlacementData placement = placementsById.get(placementId);
        if (placement == null) {
            return null;
        }

        List<AdPlacementData.AdPlacementRule> rules = placement.getRules();
        // A rule with null or empty matchers matches every network, so later rules of that
        // placement are never reached.
        for (AdPlacementRule eachRule : rules) {
            List<AdPlacementMatcher> matchers = eachRule.getMatchers();
            if (matchers == null) {
                ruleCache.put(key, eachRule);
                return eachRule;
            }
            if (matchers.isEmpty()) {
                ruleCache.put(key, eachRule);
                return eachRule;
            }

            // find network matcher
            for (AdPlacementMatcher matcher : matchers) {
                if ("network".equals(matcher.getDimension())) {
                    if ("eq".equals(matcher.getOp())) {
                        if (network.equals(matcher.getValue())) {
                            ruleCache.put(key, eachRule);
                            return eachRule;
                        }
                    } else if ("in".equals(matcher.getOp())) {
                        if (matcher.getValues() != null && matcher.getValues().contains(network)) {
                            ruleCache.put(key, eachRule);
                            return eachRule;
                        }
                    }
                }
            }
        }
        return null;
    }
}
