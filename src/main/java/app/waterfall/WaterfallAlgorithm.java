/*
 * Turns a placement rule's grouped ad configurations into one ordered request list and then adapts
 * that order to load results. buildSortedAdList pools each platform's ads and passes any pool with
 * detection enabled to rebalanceTopAds. There, the first three ads act as fixed high, medium and
 * low tiers, and a first-tier and a second-tier ad are chosen from the remaining ads using stored
 * LoadRecords. onAdLoadFinished feeds each result for a recorded tier ad into handleLoadResult.
 * That method keeps a four-result window and, when it passes a threshold, calls upgradeAd or its
 * own downgrade path. Those paths rebuild the same pool through getAdsForPlatform and store a
 * LoadRecord for a neighbouring ad, which the next rebalanceTopAds call reads back.
 */
package app.waterfall;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.play.core.appupdate.d_2;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdPlacementData;

import appcontext.AppContextHolder;
import app.report.ErrorReporter;
import app.sdk.RuleRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * WaterfallAlgorithm — 瀑布流主算法。
 *
 * 实现流程：
 *  1. buildSortedAdList()  — 按平台分组（带探测的分组插入到该平台列表最前），
 *     对有探测的平台调用 rebalanceTopAds() 得到自适应排序列表，无探测平台直接按原顺序加入，
 *     最后整体按 weightEcpm 降序排序。
 *  2. rebalanceTopAds()    — Admob 高中低三档自适应排序。
 *  3. onAdLoadFinished()   — 广告加载完成后，若为已记录的第一/第二档则检查升降级。
 *  4. handleLoadResult()   — 维护最近4次加载结果，判定升级/降级。
 *  5. upgradeAd()          — 执行升级，写记录。
 *  6. sortByWeightEcpm()   — 按 weightEcpm 降序排列。
 */
public final class WaterfallAlgorithm {

    /**
     * 是否发生过档位调整或记录还原；本类只会将其设为 true。
     */
    public static boolean adjusted = false;

    // ---------------------------------------------------------------
    // 主入口：构建排序后的广告列表
    // ---------------------------------------------------------------

    /**
     * WaterfallAlgorithm 的主入口。
     *
     * 先按平台分组并对带探测的平台做 rebalanceTopAds()，
     * 再将所有平台的广告按 weightEcpm 降序排序，输出最终有序广告列表。
     */
    public static List buildSortedAdList(AdPlacementData.AdPlacementRule rule) {
        // A rule with no groups yields Collections.emptyList(), which is immutable, so callers
        // must not add to the returned list in that case.
        if (rule.getGroups() == null || rule.getGroups().isEmpty()) {
            rule.getGroups();
            return Collections.emptyList();
        }

        // The two collections below work together: detectGroup maps a platform id to the
        // concatenated ads of all its groups, and hasDetectPlatId records platforms where at least
        // one group enables detection; a platform can appear in it more than once, which only
        // matters for contains().
        ArrayList<OptAdInfoInner> adList = new ArrayList<>();

        // 带探测分组的平台（一个平台可有多个分组，只要有一个带探测就会被记录）
        ArrayList<Integer> hasDetectPlatId = new ArrayList<>();
        // 每个平台对应的广告列表
        HashMap<Integer, List> detectGroup = new HashMap<>();

        if (rule.getGroups() != null && !rule.getGroups().isEmpty()) {
            for (GroupData group : rule.getGroups()) {
                if (group.getAdList() == null || group.getAdList().isEmpty()) {
                    continue;
                }
                // The platform of a whole group is taken from its first ad only, so every ad of
                // the group lands in that platform's pool.
                int plat = ((OptAdInfoInner) group.getAdList().get(0)).getPlatformId();
                boolean enableDetect = isDetectionEnabled(group);
                if (enableDetect) {
                    hasDetectPlatId.add(plat);
                }

                // The first non-empty group seen for a platform is copied into a new list whatever
                // its detection flag, so it never goes through the prepend/append choice below;
                // for groups G1 (no detection) then G2 (detection), the pool ends up as G2
                // followed by G1, which puts G2's first three ads in the high/medium/low
                // positions.
                if (!detectGroup.containsKey(plat) || detectGroup.get(plat) == null) {
                    ArrayList<OptAdInfoInner> plist = new ArrayList<>(group.getAdList());
                    detectGroup.put(plat, plist);
                } else {
                    if (enableDetect) {
                        // 带探测的分组：插入到该平台列表最前
                        detectGroup.get(plat).addAll(0, group.getAdList());
                    } else {
                        // 无探测分组：直接追加到末尾
                        detectGroup.get(plat).addAll(group.getAdList());
                    }
                }
            }
        }

        // HashMap iteration order over platforms is unspecified, but the stable sort by weightEcpm
        // afterwards means platform order only decides the relative position of ads whose
        // weightEcpm values are equal.
        for (Map.Entry<Integer, List> mapEntry : detectGroup.entrySet()) {
            int platformId = mapEntry.getKey();
            List<OptAdInfoInner> poolAds = mapEntry.getValue();
            if (hasDetectPlatId.contains(platformId)) {
                // 有探测：对整个池子做自适应排序
                List<OptAdInfoInner> sortedAds = rebalanceTopAds(poolAds);
                adList.addAll(sortedAds);
            } else {
                // 无探测：直接按顺序往后放
                adList.addAll(poolAds);
            }
        }

        // 所有平台按 weightEcpm 降序排序
        List<OptAdInfoInner> finalAdList = sortByWeightEcpm(adList);

        // The first ad's placement id is used only to tag the log line; an empty result logs with
        // an empty tag.
        String print = (finalAdList == null || finalAdList.isEmpty())
                ? "" : finalAdList.get(0).getPlacementId();
        AdLog.d("algorithm", "[新CS][" + print + "] 最终返回列表：" + AdListFormatter.format(finalAdList));

        // The order that rebalanceTopAds produced survives only among ads with equal weightEcpm,
        // because Collections.sort is stable and the sort above reorders the whole list.
        return finalAdList;
    }

    /**
     * Detection counts as enabled only when the group setting exists and its flag is exactly 1;
     * any other value, or a missing setting, means the group is treated as a plain group.
     */
    public static boolean isDetectionEnabled(GroupData group) {
        return(group.getAdGroupSetting() != null && group.getAdGroupSetting().getEnableDetection() == 1);
    }

    /**
     * 对带探测平台的广告池重排：前三个广告作为 Admob 高、中、低三档，
     * 根据三档记录的价格设置预测价格，再按第一档/第二档记录从剩余广告中选出第一档、保护档和第二档，
     * 最后以 Admob 中/低兜底。配置不超过三个时直接返回全部配置。
     * 出现异常时还原记录并添加高中低。
     */
    public static List rebalanceTopAds(List<OptAdInfoInner> adInfoList) {
        // code stays 0 and is the slot key for the first-tier record, while the literal 1 is the
        // key for the second-tier record; pId stays 0 when the pool is empty, which is what the
        // log lines show then.
        List<OptAdInfoInner> resultAdList = new ArrayList<>();
        int pId = 0;
        Integer code = 0;
        // With three or fewer ads there is nothing beyond the high/medium/low positions to choose
        // from, so the pool is returned in its given order and no record is read or written.
        if (adInfoList.size() <= 3) {
            String pPlacementId = "";
            if (adInfoList.size() > 0) {
                pPlacementId = adInfoList.get(0).getPlacementId();
                pId = adInfoList.get(0).getPlatformId();
            }
            resultAdList.addAll(adInfoList);
            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] =====================");
            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 配置小于三个，拉全配置");
        } else {
            String pPlacementId = "";
            // Positions 0, 1 and 2 of the pool are the high, medium and low tiers by position
            // alone; nothing checks their prices are in that order.
            OptAdInfoInner info_1 = adInfoList.get(0);
            OptAdInfoInner info_2 = adInfoList.get(1);
            OptAdInfoInner info_3 = adInfoList.get(2);
            try {
                // Every branch below compares these three doubles with 1e-12, so a value at or
                // below that counts as no price for that tier.
                double admBanner1EcpmDouble = d_2.V(info_1.getInstanceId());
                double admBanner2EcpmDouble = d_2.V(info_2.getInstanceId());
                double admBanner3EcpmDouble = d_2.V(info_3.getInstanceId());
                pPlacementId = info_1.getPlacementId();
                pId = info_1.getPlatformId();
                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] =====================");
                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob高：" + info_1.getInstanceId() + " Admob高价格：" + admBanner1EcpmDouble);
                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob中：" + info_2.getInstanceId() + " Admob中价格：" + admBanner2EcpmDouble);
                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob低：" + info_3.getInstanceId() + " Admob低价格：" + admBanner3EcpmDouble);
                // 第三档后方的剩余广告，用于寻找第一/第二档
                List<OptAdInfoInner> caps = adInfoList.subList(3, adInfoList.size());
                // caps is a subList view, so this sort reorders positions 3 and beyond of
                // adInfoList in place, and every caps.remove below also removes the ad from
                // adInfoList, i.e. from the pool list held in buildSortedAdList's map.
                sortByWeightEcpm(caps);
                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 待选择列表：" + AdListFormatter.format(caps));
                // The branch taken below depends on which of these two records exist: both, only
                // the first tier, neither, or only the second tier.
                LoadRecord lastMain = d_2.Q(pPlacementId, pId, code);
                LoadRecord lastTier1 = d_2.Q(pPlacementId, pId, 1);
                // This block seeds missing records only when the low tier has a price; a record
                // stored here is held in lastMain or lastTier1, so the same call then follows the
                // matching record-present branch below.
                if (admBanner3EcpmDouble > 1e-12) {
                    if (admBanner2EcpmDouble <= 1e-12 && lastTier1 == null) {
                        // Example: low price 0.5 with no medium price gives a floor of 1.0, and
                        // findAdByFloor returns the last ad in caps, in its sorted order, whose
                        // realEcpm is at least 1.0.
                        double firstHolePrice = admBanner3EcpmDouble * 2;
                        // 第二档无价格且无记录，第三档有价格：按 floor×2 从 caps 中找第二档
                        OptAdInfoInner foundTier2 = findAdByFloor(firstHolePrice, caps);
                        if (foundTier2 != null) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 通过floor找到第二档，找到：" + foundTier2.getInstanceId());
                            lastTier1 = new LoadRecord();
                            lastTier1.setInstanceId(foundTier2.getInstanceId());
                            d_2.X0(pPlacementId, pId, 1, lastTier1);
                        }
                    }
                    // The first-tier floor is twice the medium price when it exists, otherwise
                    // four times the low price; with medium 0 and low 0.5 the floor is 2.0.
                    if (admBanner1EcpmDouble <= 1e-12 && lastMain == null) {
                        double firstHolePrice;
                        if (admBanner2EcpmDouble > 1e-12) {
                            firstHolePrice = admBanner2EcpmDouble * 2;
                        } else {
                            firstHolePrice = admBanner3EcpmDouble * 4;
                        }
                        OptAdInfoInner foundTier1 = findAdByFloor(firstHolePrice, caps);
                        if (foundTier1 != null) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 通过medium or floor找到第一档，找到：" + foundTier1.getInstanceId());
                            lastMain = new LoadRecord();
                            lastMain.setInstanceId(foundTier1.getInstanceId());
                            d_2.X0(pPlacementId, pId, code, lastMain);
                        }
                    }
                }
                // Missing tier prices are predicted from the ones present: with high 0, medium 3
                // and low 1, high gets 3 + 3/3 = 4; with only low 1 set, high gets 2, medium gets
                // 1 + 1/3 ≈ 1.33 and low keeps 1.
                if (admBanner1EcpmDouble <= 1e-12) {
                    // 第一档无价格：按中档或低档价格推算
                    if (admBanner2EcpmDouble > 1e-12) {
                        info_1.setAndRestorePredictEcpm(admBanner2EcpmDouble + (admBanner2EcpmDouble / 3));
                    } else if (admBanner3EcpmDouble > 1e-12) {
                        info_1.setAndRestorePredictEcpm(admBanner3EcpmDouble * 2);
                    }
                } else {
                    info_1.setAndRestorePredictEcpm(admBanner1EcpmDouble);
                }
                // The medium prediction prefers its own price, then two thirds of high, then four
                // thirds of low; with only high 6 set, medium gets 6 − 2 = 4 and low gets 6 / 2 =
                // 3.
                if (admBanner2EcpmDouble > 1e-12) {
                    info_2.setAndRestorePredictEcpm(admBanner2EcpmDouble);
                } else if (admBanner1EcpmDouble > 1e-12) {
                    info_2.setAndRestorePredictEcpm(admBanner1EcpmDouble - (admBanner1EcpmDouble / 3));
                } else if (admBanner3EcpmDouble > 1e-12) {
                    info_2.setAndRestorePredictEcpm(admBanner3EcpmDouble + (admBanner3EcpmDouble / 3));
                }
                // The low tier prefers its own price, then two thirds of the medium price, then
                // half the high price; if all three are missing, none of the three predictions is
                // set.
                if (admBanner3EcpmDouble > 1e-12) {
                    info_3.setAndRestorePredictEcpm(admBanner3EcpmDouble);
                } else if (admBanner2EcpmDouble > 1e-12) {
                    info_3.setAndRestorePredictEcpm(admBanner2EcpmDouble - (admBanner2EcpmDouble / 3));
                } else if (admBanner1EcpmDouble > 1e-12) {
                    info_3.setAndRestorePredictEcpm(admBanner1EcpmDouble / 2);
                }
                // With both records present the list is built as first tier (or Admob high), an
                // optional protection ad, second tier (or Admob medium), an optional Admob medium,
                // then Admob low last.
                if (lastMain != null && lastTier1 != null) {
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 已经确定第一档第二档");
                    // The pair holds the recorded first-tier ad and the ad right after it in
                    // sorted caps, which serves as the protection ad; the lookup runs before any
                    // removal, so the neighbour is taken from the full sorted caps.
                    Pair<OptAdInfoInner, OptAdInfoInner> resultPair = findAdPairByInstanceId(lastMain, caps);
                    if (resultPair != null) {
                        OptAdInfoInner adInfo1 = resultPair.first;
                        if (adInfo1 != null) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加第一档：" + adInfo1.getInstanceId());
                            // Removing the chosen ad from caps keeps the later lookups from
                            // returning it again, and the removal also takes it out of the pool
                            // list.
                            caps.remove(adInfo1);
                            resultAdList.add(adInfo1);
                            // A first-tier ad priced below the low tier makes the code zero the
                            // three tier instances through d_2.Z0 and hand d_2.X0 a null record
                            // for both slots, which the log calls restoring; the ad is still kept
                            // in this call's result.
                            if (adInfo1.getRealEcpm() < admBanner3EcpmDouble) {
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第一档价格比floor还低，还原，从高中低开始请求");
                                d_2.Z0(info_1.getInstanceId(), 0.0);
                                d_2.Z0(info_2.getInstanceId(), 0.0);
                                d_2.Z0(info_3.getInstanceId(), 0.0);
                                d_2.X0(pPlacementId, pId, code, null);
                                d_2.X0(pPlacementId, pId, 1, null);
                                adjusted = true;
                            }
                        } else {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 未找到第一档，添加Admob高，还原第一档");
                            d_2.X0(pPlacementId, pId, code, null);
                            resultAdList.add(info_1);
                            adjusted = true;
                        }
                        // The second-tier lookup runs after the first-tier ad has been removed, so
                        // the two slots cannot resolve to the same caps entry.
                        OptAdInfoInner tier2AdInfo = findAdByInstanceId(lastTier1, caps);
                        // When the protection ad is the recorded second-tier ad it is skipped
                        // here, because it is added just below as the second tier, which avoids
                        // listing it twice.
                        if (lastMain.needsProtection()) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第一档需要保护");
                            OptAdInfoInner bBMainAdInfo = resultPair.second;
                            if (bBMainAdInfo == null) {
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 未找到保护档");
                            } else if (tier2AdInfo != null && tier2AdInfo.getInstanceId() == bBMainAdInfo.getInstanceId()) {
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 保护档与第二档重合，不添加");
                            } else {
                                caps.remove(bBMainAdInfo);
                                resultAdList.add(bBMainAdInfo);
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加保护档：" + bBMainAdInfo.getInstanceId());
                            }
                        }
                        // Once the second-tier ad is placed, the remaining checks adjust the high
                        // prediction and decide whether Admob medium is also requested.
                        if (tier2AdInfo != null) {
                            caps.remove(tier2AdInfo);
                            resultAdList.add(tier2AdInfo);
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加第二档：" + tier2AdInfo.getInstanceId());
                            // With no high price, the high prediction becomes four thirds of the
                            // second tier's real price; a real price of 3 gives 4.
                            if (admBanner1EcpmDouble <= 1e-12) {
                                double realEcpm = tier2AdInfo.getRealEcpm();
                                info_1.setAndRestorePredictEcpm(tier2AdInfo.getRealEcpm() / 3 + realEcpm);
                            }
                            // Admob medium is requested right after the second tier only when the
                            // second tier pays more than the medium price; otherwise this branch
                            // leaves medium out of the list.
                            if (tier2AdInfo.getRealEcpm() > admBanner2EcpmDouble) {
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第二档价格比Admob中高，添加Admob中");
                                resultAdList.add(info_2);
                            }
                            // This is the same below-low reset as for the first tier, applied
                            // after the second-tier ad has already been added to this call's
                            // result.
                            if (tier2AdInfo.getRealEcpm() < admBanner3EcpmDouble) {
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第二档价格比floor还低，还原，从高中低开始请求");
                                d_2.Z0(info_1.getInstanceId(), 0.0);
                                d_2.Z0(info_2.getInstanceId(), 0.0);
                                d_2.Z0(info_3.getInstanceId(), 0.0);
                                d_2.X0(pPlacementId, pId, code, null);
                                d_2.X0(pPlacementId, pId, 1, null);
                                adjusted = true;
                            }
                        } else {
                            // A recorded second-tier ad missing from caps gets a null slot-1
                            // record from d_2.X0, and Admob medium takes its place.
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 未找到第二档，添加Admob中，还原第二档");
                            d_2.X0(pPlacementId, pId, 1, null);
                            resultAdList.add(info_2);
                            adjusted = true;
                        }
                    } else {
                        // A recorded first-tier ad missing from caps gets a null slot-0 record
                        // from d_2.X0 and Admob high is used, but the second-tier slot is neither
                        // checked nor filled in this case.
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 未找到第一档与保护档组合，添加Admob高，还原第一档");
                        d_2.X0(pPlacementId, pId, code, null);
                        resultAdList.add(info_1);
                        adjusted = true;
                    }
                    // Admob low is always appended last in this branch, so the tiers the algorithm
                    // picked come before it.
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加Admob低兜底");
                    resultAdList.add(info_3);
                    return resultAdList;
                } else if (lastMain != null) {
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 已经确定第一档，第二档未确定");
                    Pair<OptAdInfoInner, OptAdInfoInner> resultPair = findAdPairByInstanceId(lastMain, caps);
                    if (resultPair == null) {
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 未找到第一档与保护档组合，添加Admob高，还原第一档");
                        d_2.X0(pPlacementId, pId, code, null);
                        resultAdList.add(info_1);
                        adjusted = true;
                    } else {
                        OptAdInfoInner adInfo1 = resultPair.first;
                        if (adInfo1 != null) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加第一档：" + adInfo1.getInstanceId());
                            caps.remove(adInfo1);
                            resultAdList.add(adInfo1);
                            if (adInfo1.getRealEcpm() < admBanner3EcpmDouble) {
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第一档价格比floor还低，还原，从高中低开始请求");
                                d_2.Z0(info_1.getInstanceId(), 0.0);
                                d_2.Z0(info_2.getInstanceId(), 0.0);
                                d_2.Z0(info_3.getInstanceId(), 0.0);
                                d_2.X0(pPlacementId, pId, code, null);
                                d_2.X0(pPlacementId, pId, 1, null);
                                adjusted = true;
                            }
                        } else {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 未找到第一档，添加Admob高，还原第一档");
                            d_2.X0(pPlacementId, pId, code, null);
                            resultAdList.add(info_1);
                            adjusted = true;
                        }
                        // Unlike the both-records branch, there is no second-tier record to clash
                        // with here, so any protection ad found is added.
                        if (lastMain.needsProtection()) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第一档需要保护");
                            OptAdInfoInner bBMainAdInfo = resultPair.second;
                            if (bBMainAdInfo != null) {
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "]] 添加保护档：" + bBMainAdInfo.getInstanceId());
                                caps.remove(bBMainAdInfo);
                                resultAdList.add(bBMainAdInfo);
                            } else {
                                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 未找到保护档");
                            }
                        }
                    }
                    // The new second tier is the last ad in caps, in its sorted order, whose
                    // realEcpm is at least the medium price, or the first ad when none reaches it;
                    // storing it in slot 1 means the next call takes the both-records branch.
                    if (admBanner2EcpmDouble > 1e-12) {
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob有中价，开始寻找第二档");
                        OptAdInfoInner bMainFloorAdInfo = findAdByFloor(admBanner2EcpmDouble, caps);
                        if (bMainFloorAdInfo != null) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 找到第二档，添加：" + bMainFloorAdInfo.getInstanceId());
                            caps.remove(bMainFloorAdInfo);
                            resultAdList.add(bMainFloorAdInfo);
                            if (admBanner1EcpmDouble <= 1e-12) {
                                double realEcpm = bMainFloorAdInfo.getRealEcpm();
                                info_1.setAndRestorePredictEcpm(bMainFloorAdInfo.getRealEcpm() / 3 + realEcpm);
                            }
                            LoadRecord lReTInfo = new LoadRecord();
                            lReTInfo.setInstanceId(bMainFloorAdInfo.getInstanceId());
                            d_2.X0(pPlacementId, pId, 1, lReTInfo);
                            adjusted = true;
                        } else {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob有中价，未找到第二档");
                        }
                    }
                    // Both Admob medium and low are appended as fallbacks in this branch, after
                    // any tiers chosen.
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加Admob中兜底");
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加Admob低兜底");
                    resultAdList.add(info_2);
                    resultAdList.add(info_3);
                    return resultAdList;
                } else if (lastTier1 == null) {
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第一档，第二档都未确定");
                    adjusted = true;
                    // Without a high price there is no floor to search with, so Admob high is used
                    // and no first-tier record is stored.
                    if (admBanner1EcpmDouble <= 1e-12) {
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob无高价，添加Admob高");
                        resultAdList.add(info_1);
                    } else {
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob有高价，开始寻找第一档");
                        // The first ad in caps becomes the first tier even when its price is below
                        // the high price, because findAdByFloor falls back to the first element.
                        OptAdInfoInner tier1FloorAdInfo = findAdByFloor(admBanner1EcpmDouble, caps);
                        if (tier1FloorAdInfo != null) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 找到第一档，添加：" + tier1FloorAdInfo.getInstanceId());
                            caps.remove(tier1FloorAdInfo);
                            resultAdList.add(tier1FloorAdInfo);
                            LoadRecord lasAInfoMain = new LoadRecord();
                            lasAInfoMain.setInstanceId(tier1FloorAdInfo.getInstanceId());
                            d_2.X0(pPlacementId, pId, code, lasAInfoMain);
                        } else {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob有高价，未寻找第一档，添加Admob高");
                            resultAdList.add(info_1);
                        }
                    }
                    // The second-tier search runs on caps after any first-tier removal, using the
                    // medium price as the floor.
                    if (admBanner2EcpmDouble > 1e-12) {
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob有中价，开始寻找第二档");
                        OptAdInfoInner mBMainFloorAdInfo = findAdByFloor(admBanner2EcpmDouble, caps);
                        if (mBMainFloorAdInfo != null) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 找到第二档，添加：" + mBMainFloorAdInfo.getInstanceId());
                            caps.remove(mBMainFloorAdInfo);
                            resultAdList.add(mBMainFloorAdInfo);
                            if (admBanner1EcpmDouble <= 1e-12) {
                                double realEcpm = mBMainFloorAdInfo.getRealEcpm();
                                info_1.setAndRestorePredictEcpm(mBMainFloorAdInfo.getRealEcpm() / 3 + realEcpm);
                            }
                            LoadRecord lRMainInfo = new LoadRecord();
                            lRMainInfo.setInstanceId(mBMainFloorAdInfo.getInstanceId());
                            d_2.X0(pPlacementId, pId, 1, lRMainInfo);
                        } else {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob有中价，未找到第二档");
                        }
                    }
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加Admob中兜底");
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加Admob低兜底");
                    resultAdList.add(info_2);
                    resultAdList.add(info_3);
                    return resultAdList;
                } else {
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 已经确定第二档，第一档未确定");
                    if (admBanner1EcpmDouble <= 1e-12) {
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob无高价，添加Admob高");
                        resultAdList.add(info_1);
                    } else {
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob有高价，开始寻找第一档");
                        OptAdInfoInner lirstMainFloorInfo = findAdByFloor(admBanner1EcpmDouble, caps);
                        if (lirstMainFloorInfo != null) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 找到第一档，添加：" + lirstMainFloorInfo.getInstanceId());
                            caps.remove(lirstMainFloorInfo);
                            resultAdList.add(lirstMainFloorInfo);
                            LoadRecord lRInfoMain = new LoadRecord();
                            lRInfoMain.setInstanceId(lirstMainFloorInfo.getInstanceId());
                            d_2.X0(pPlacementId, pId, code, lRInfoMain);
                            adjusted = true;
                        } else {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] Admob有高价，未寻找第一档，添加Admob高");
                            resultAdList.add(info_1);
                        }
                    }
                    // Resolving the recorded second tier after the first-tier search ensures a
                    // newly found first tier has already been removed from caps.
                    OptAdInfoInner target2Ad = findAdByInstanceId(lastTier1, caps);
                    if (target2Ad == null) {
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 未找到第二档，添加Admob中，还原第二档");
                        d_2.X0(pPlacementId, pId, 1, null);
                        resultAdList.add(info_2);
                        adjusted = true;
                    } else {
                        caps.remove(target2Ad);
                        resultAdList.add(target2Ad);
                        AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加第二档：" + target2Ad.getInstanceId());
                        if (admBanner1EcpmDouble <= 1e-12) {
                            double realEcpm = target2Ad.getRealEcpm();
                            info_1.setAndRestorePredictEcpm(target2Ad.getRealEcpm() / 3 + realEcpm);
                        }
                        // As in the both-records branch, Admob medium is added only when the
                        // second tier pays more than the medium price.
                        if (target2Ad.getRealEcpm() > admBanner2EcpmDouble) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第二档价格高于Admob中，添加Admob中");
                            resultAdList.add(info_2);
                        }
                        if (target2Ad.getRealEcpm() < admBanner3EcpmDouble) {
                            AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 第二档价格比floor还低，还原，从高中低开始请求");
                            d_2.Z0(info_1.getInstanceId(), 0.0);
                            d_2.Z0(info_2.getInstanceId(), 0.0);
                            d_2.Z0(info_3.getInstanceId(), 0.0);
                            d_2.X0(pPlacementId, pId, code, null);
                            d_2.X0(pPlacementId, pId, 1, null);
                            adjusted = true;
                        }
                    }
                    // The low tier closes the list here as well.
                    AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 添加Admob低兜底");
                    resultAdList.add(info_3);
                    return resultAdList;
                }
            } catch (Throwable e) {
                // 兜底：添加高中低并还原价格与记录
                resultAdList.add(info_1);
                resultAdList.add(info_2);
                resultAdList.add(info_3);
                AdLog.d("algorithm", "[新CS][" + pPlacementId + "][" + pId + "] 出现异常，还原，并添加高中低");

                // Any Throwable inside the block ends with the three tier ads appended to whatever
                // was already in resultAdList, zero values sent for them through d_2.Z0, null
                // records for both slots, and adjusted set.
                d_2.Z0(info_1.getInstanceId(), 0.0);
                d_2.Z0(info_2.getInstanceId(), 0.0);
                d_2.Z0(info_3.getInstanceId(), 0.0);
                d_2.X0(pPlacementId, pId, code, null);
                d_2.X0(pPlacementId, pId, 1, null);
                adjusted = true;

                // The error is reported only when a callback is registered, and it carries only
                // the exception message in a Bundle under "errorMsg".
                if (ErrorReporter.getInstance().getErrorCallback() != null) {
                    Bundle err = new Bundle();
                    err.putString("errorMsg", e.getMessage());
                    ErrorReporter.getInstance().getErrorCallback().onError(err);
                }
            }
        }
        // Reached only for pools of three or fewer ads or after the catch block; every other path
        // returns inside the try.
        return resultAdList;
    }

    /** 按列表顺序遍历，返回价格不低于 floor 的最后一个广告；第一个就低于 floor 时返回第一个 */
    public static OptAdInfoInner findAdByFloor(double floor, List<OptAdInfoInner> adInfoList) {
        // Null or empty lists give null, and callers treat that as nothing found.
        if (adInfoList == null || adInfoList.isEmpty()) {
            return null;
        }
        // Example: caps real prices [5, 4, 2] with floor 3 stop at 2 and return the ad priced 4;
        // with floor 6 the first ad already fails, so the ad priced 5 is returned.
        OptAdInfoInner retInfo = adInfoList.get(0);
        // The scan stops at the first price under the floor rather than skipping it, so it relies
        // on caps being in descending price order; caps is sorted by weightEcpm, not realEcpm.
        for (OptAdInfoInner adInfo : adInfoList) {
            if (adInfo.getRealEcpm() < floor) {
                break;
            }
            retInfo = adInfo;
        }
        return retInfo;
    }

    /** 在广告列表中寻找 instanceId 与记录一致的广告 */
    public static OptAdInfoInner findAdByInstanceId(LoadRecord capInfo, List<OptAdInfoInner> adInfoList) {
        if (adInfoList == null || adInfoList.isEmpty()) {
            return null;
        }
        // capInfo must not be null; only its instanceId is compared, and the first matching ad
        // wins.
        long targetInst = capInfo.instanceId;
        for (OptAdInfoInner adInfo : adInfoList) {
            if (targetInst == adInfo.getInstanceId()) {
                return adInfo;
            }
        }
        return null;
    }

    /** 找到 instanceId 与记录一致的广告，以及其下一个广告 */
    public static Pair<OptAdInfoInner, OptAdInfoInner> findAdPairByInstanceId(LoadRecord capInfo, List<OptAdInfoInner> adInfoList) {
        // Null is returned both for an empty list and when no ad matches; a match that is last in
        // the list gives a pair whose second element is null.
        if (adInfoList == null || adInfoList.isEmpty()) {
            return null;
        }
        long targetInst = capInfo.instanceId;
        int targetIndex = -1;
        for (int i = 0; i < adInfoList.size(); i++) {
            // Null entries are skipped while searching, but the neighbour taken as the second
            // element can itself be null.
            if (adInfoList.get(i) != null && adInfoList.get(i).getInstanceId() == targetInst) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex != -1) {
            OptAdInfoInner bMainAdInfo = adInfoList.get(targetIndex);
            OptAdInfoInner bBMainAdInfo = null;
            if (targetIndex < adInfoList.size() - 1) {
                bBMainAdInfo = adInfoList.get(targetIndex + 1);
            }
            return new Pair<>(bMainAdInfo, bBMainAdInfo);
        }
        return null;
    }

    /** 取出指定平台的广告列表；仅当该平台有带探测的分组时返回，否则返回空列表 */
    public static List<OptAdInfoInner> getAdsForPlatform(AdPlacementData.AdPlacementRule placementRule, int targetPlatform) {
        // Rebuilds the single platform's pool with the same grouping and prepend rule as
        // buildSortedAdList, so positions 0–2 and the caps after them line up with what
        // rebalanceTopAds saw.
        ArrayList<OptAdInfoInner> platformAdList = new ArrayList<>();

        ArrayList<Integer> hasDetectPlatId = new ArrayList<>();
        HashMap<Integer, List> detectGroup = new HashMap<>();

        if (placementRule.getGroups() != null && !placementRule.getGroups().isEmpty()) {
            for (GroupData group : placementRule.getGroups()) {
                if (group.getAdList() == null || group.getAdList().isEmpty()) {
                    continue;
                }
                // Groups of other platforms are skipped by their first ad's platform, which also
                // means hasDetectPlatId can only ever hold targetPlatform.
                if (targetPlatform != ((OptAdInfoInner) group.getAdList().get(0)).getPlatformId()) {
                    continue;
                }

                boolean enableDetect = isDetectionEnabled(group);
                if (enableDetect) {
                    hasDetectPlatId.add(targetPlatform);
                }

                if (!detectGroup.containsKey(targetPlatform) || detectGroup.get(targetPlatform) == null) {
                    ArrayList<OptAdInfoInner> plist = new ArrayList<>(group.getAdList());
                    detectGroup.put(targetPlatform, plist);
                } else {
                    if (enableDetect) {
                        detectGroup.get(targetPlatform).addAll(0, group.getAdList());
                    } else {
                        detectGroup.get(targetPlatform).addAll(group.getAdList());
                    }
                }
            }
        }

        // A platform with no detection-enabled group returns an empty list even when it has ads,
        // so callers see a size of 0 and stop.
        if (!hasDetectPlatId.isEmpty() && detectGroup.get(targetPlatform) != null) {
            platformAdList.addAll(detectGroup.get(targetPlatform));
        }

        return platformAdList;
    }

    // ---------------------------------------------------------------
    // 广告加载完成 — 维护加载记录 + 触发升级/降级
    // ---------------------------------------------------------------

    /**
     * 广告加载完成后，若该广告是已记录的第一档或第二档，则更新加载记录并检查升降级。
     *
     * @param adInfo      本次加载的广告单元
     * @param uuid        本次加载的唯一标识
     * @param isSucceeded 是否加载成功
     */
    public static void onAdLoadFinished(Context context, OptAdInfoInner adInfo,
                                        UUID uuid, boolean isSucceeded) {
        // The context parameter is not read; upgrade and downgrade later get their context from
        // AppContextHolder.
        if (adInfo == null) {
            return;
        }
        long instanceId = adInfo.getInstanceId();
        int platformId = adInfo.getPlatformId();
        String rulePlacementId = adInfo.getPlacementId();
        AdLog.d("algorithm", "enotifyLoadResult instanceId : " + instanceId + " | isSucceeded : " + isSucceeded);
        // Slot 0 holds the first-tier record and slot 1 the second-tier record for this placement
        // and platform.
        LoadRecord lastMainInfo = d_2.Q(rulePlacementId, platformId, 0);
        LoadRecord lastTier1Info = d_2.Q(rulePlacementId, platformId, 1);
        // The first tier is checked first, so if both records name this instance only the slot-0
        // record is updated; ads matching neither record are ignored.
        if (lastMainInfo != null && lastMainInfo.instanceId == instanceId) {
            AdLog.d("algorithm", "[新CS][" + rulePlacementId + "] -----------------");
            AdLog.d("algorithm", "[新CS][" + rulePlacementId + "] 第一档加载结束，检查升降级情况");
            handleLoadResult(isSucceeded, uuid, adInfo, lastMainInfo, 0);
        } else if (lastTier1Info != null && lastTier1Info.instanceId == instanceId) {
            AdLog.d("algorithm", "[新CS][" + rulePlacementId + "] -----------------");
            AdLog.d("algorithm", "[新CS][" + rulePlacementId + "] 第二档加载结束，检查升降级情况");
            handleLoadResult(isSucceeded, uuid, adInfo, lastTier1Info, 1);
        }
    }

    /**
     * 记录最近4次加载结果（滑动窗口，每次成功计 25）并判定升降级：
     *   - 请求次数 >= 4 且最近4次成功率 >= 75 → 升到上一级广告；
     *   - 请求次数 >= 4 且最近4次成功率 <= 25 → 降到下一级广告；
     *   - 否则保存更新后的记录。
     */
    public static void handleLoadResult(boolean isSucceeded, UUID uuid,
                                        OptAdInfoInner adInfo, LoadRecord capInfo, int code) {
        // capInfo must be non-null; it is changed in place, but it is written back through d_2.X0
        // only when neither an upgrade nor a downgrade happens.
        if (adInfo == null) {
            return;
        }
        String rulePlacementId = adInfo.getPlacementId();

        if (isSucceeded) {
            // The window position comes from the count before it is incremented, so successive
            // results fill positions 0, 1, 2, 3, 0, and so on.
            capInfo.windowIndex = capInfo.requestCount % 4;
            capInfo.requestCount++;
            // The rate rises by 25 only when this position last held a failure, which keeps it
            // equal to 25 times the number of successes in the window; example: window [1,0,1,1]
            // at 75, success at position 1 gives 100.
            if (capInfo.recentResults.get(capInfo.windowIndex) == 0) {
                capInfo.successRate += 25;
                if (capInfo.successRate > 100) {
                    capInfo.successRate = 100;
                }
            }
            // Once half or more of the last four loads succeed, protect is set to false.
            if (capInfo.successRate >= 50) {
                capInfo.protect = false;
            }
            capInfo.recentResults.set(capInfo.windowIndex, 1);
            AdLog.d("algorithm", "[新CS][" + rulePlacementId + "] 第" + (code + 1) + "档 请求成功，当前请求次数：" + capInfo.requestCount + " 最近4次成功率：" + capInfo.successRate);
        } else {
            capInfo.windowIndex = capInfo.requestCount % 4;
            capInfo.requestCount++;
            // Failure mirrors success: example: window [1,1,1,0] at 75, failure at position 0
            // gives 50, while a failure at a position already 0 leaves the rate unchanged.
            if (capInfo.recentResults.get(capInfo.windowIndex) == 1) {
                capInfo.successRate -= 25;
                if (capInfo.successRate < 0) {
                    capInfo.successRate = 0;
                }
            }
            capInfo.recentResults.set(capInfo.windowIndex, 0);
            AdLog.d("algorithm", "[新CS][" + rulePlacementId + "] 第" + (code + 1) + "档请求失败，当前请求次数：" + capInfo.requestCount + " 最近4次成功率：" + capInfo.successRate);
        }

        // Both checks need at least four results, so early loads never move a tier; 75 or more and
        // 25 or less cannot both hold, so at most one direction applies.
        boolean shouldUpgrade = false;
        boolean shouldDowngrade = false;
        if (capInfo.requestCount >= 4 && capInfo.successRate >= 75) {
            shouldUpgrade = true;
        }
        if (capInfo.requestCount >= 4 && capInfo.successRate <= 25) {
            shouldDowngrade = true;
        }

        if (shouldUpgrade) {
            AdLog.d("algorithm", "[新CS][" + rulePlacementId + "] 第" + (code + 1) + "档 发生升级");
            upgradeAd(uuid, adInfo, code);
        } else if (shouldDowngrade) {
            AdLog.d("algorithm", "[新CS][" + rulePlacementId + "] 第" + (code + 1) + "档 发生降级");

            String placementId = adInfo.getPlacementId();
            int platformId = adInfo.getPlatformId();

            // The downgrade rebuilds the pool from the current placement rule, so the ranking used
            // is the current sorted caps rather than the order from the last rebalance.
            Context context = AppContextHolder.getInstance().getContext();
            AdPlacementData.AdPlacementRule placementRule = RuleRepository.getInstance().getPlacementRule(context, placementId);
            if (placementRule == null) {
                return;
            }

            // The cast holds because getAdsForPlatform always returns an ArrayList; three or fewer
            // ads means there are no caps to move within.
            ArrayList<OptAdInfoInner> adList = (ArrayList<OptAdInfoInner>) WaterfallAlgorithm.getAdsForPlatform(placementRule, platformId);
            if (adList.size() <= 3) {
                return;
            }
            // Sorting this subList view reorders only the fresh copy's tail, giving the same
            // weightEcpm order that rebalanceTopAds used.
            List<OptAdInfoInner> caps = adList.subList(3, adList.size());
            WaterfallAlgorithm.sortByWeightEcpm(caps);
            AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 待选择列表：" + AdListFormatter.format(caps));
            int foundIndex = -1;
            for (int i = 0; i < caps.size(); i++) {
                if (caps.get(i) != null && (caps.get(i).getInstanceId() == adInfo.getInstanceId())) {
                    foundIndex = i;
                    break;
                }
            }
            // An ad that is no longer among the caps gets a null record for its slot from d_2.X0,
            // and no replacement is chosen.
            if (foundIndex == -1) {
                AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 待选择列表中未找到广告单元，清空数据，返回");
                d_2.X0(placementId, platformId, code, null);
                return;
            }
            // The lowest-ranked ad cannot move down, and on this path the updated window counters
            // are not saved.
            if (foundIndex >= caps.size() - 1) {
                AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 是最后级，降无可降，返回");
                return;
            }
            OptAdInfoInner nextDownAdInfo = caps.get(foundIndex + 1);
            if (nextDownAdInfo == null) {
                AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 下一级为空，返回");
                return;
            }

            // The tier moves down only if the next ad is not already held by the other slot;
            // example: caps [A,B,C], slot 0 on B, slot 1 on C gives no downgrade.
            if (code == 0) {
                LoadRecord mainDownRecord = d_2.Q(placementId, platformId, 1);
                if (mainDownRecord != null && nextDownAdInfo.getInstanceId() == mainDownRecord.instanceId) {
                    AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 下一级被占，返回");
                    return;
                }
            } else if (code == 1) {
                LoadRecord tier2DownRecord = d_2.Q(placementId, platformId, 0);
                if (tier2DownRecord != null && nextDownAdInfo.getInstanceId() == tier2DownRecord.instanceId) {
                    AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 下一级被占，返回");
                    return;
                }
            }

            // The new record is a fresh LoadRecord carrying only the instance id, so the new ad
            // starts a new window instead of taking over the old counters.
            LoadRecord downAdInfo = new LoadRecord();
            AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 降到下一级：" + nextDownAdInfo.getInstanceId());
            downAdInfo.instanceId = nextDownAdInfo.getInstanceId();
            d_2.X0(placementId, platformId, code, downAdInfo);
            adjusted = true;
        } else {
            // With no change of tier, the updated counters are stored back under the same slot.
            d_2.X0(adInfo.getPlacementId(), adInfo.getPlatformId(), code, capInfo);
        }
    }

    /**
     * 执行升级：将该档记录改为待选择列表中的上一级广告；若上一级已被另一档占用则返回。
     * 第一档升级时标记保护，并在第一档价格高于第二档时让第二档也直接升级。
     */
    public static void upgradeAd(UUID uuid, OptAdInfoInner adInfo, int code) {
        // Repeats the downgrade's rebuild-and-locate steps but moves one position up in sorted
        // caps.
        if (adInfo == null) {
            return;
        }
        String placementId = adInfo.getPlacementId();
        int platformId = adInfo.getPlatformId();

        Context context = AppContextHolder.getInstance().getContext();
        AdPlacementData.AdPlacementRule placementRule = RuleRepository.getInstance().getPlacementRule(context, placementId);
        if (placementRule == null) {
            return;
        }

        // The cast relies on getAdsForPlatform always returning an ArrayList; a pool of three or
        // fewer ads leaves nothing to promote into.
        ArrayList<OptAdInfoInner> adList = (ArrayList<OptAdInfoInner>) WaterfallAlgorithm.getAdsForPlatform(placementRule, platformId);
        if (adList.size() <= 3) {
            return;
        }
        List<OptAdInfoInner> caps = adList.subList(3, adList.size());
        WaterfallAlgorithm.sortByWeightEcpm(caps);
        AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 待选择列表：" + AdListFormatter.format(caps));
        int foundIndex = -1;
        for (int i = 0; i < caps.size(); i++) {
            if (caps.get(i) != null && (caps.get(i).getInstanceId() == adInfo.getInstanceId())) {
                foundIndex = i;
                break;
            }
        }
        if (foundIndex == -1) {
            AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 待选择列表中未找到广告单元，清空数据，返回");
            d_2.X0(placementId, platformId, code, null);
            return;
        }
        // Index 0 is already the highest-ranked cap, so there is nothing above it.
        if (foundIndex == 0) {
            AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 是第一级，升无可升，返回");
            return;
        }
        OptAdInfoInner nextUpAdInfo = caps.get(foundIndex - 1);
        if (nextUpAdInfo == null) {
            AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 上一级为空，返回");
            return;
        }

        // The other slot's record is kept, because for a first-tier upgrade it is also used after
        // the write to try moving the second tier up.
        LoadRecord tier2UpRecord = null;
        if (code == 1) {
            tier2UpRecord = d_2.Q(placementId, platformId, 0);
            if (tier2UpRecord != null && nextUpAdInfo.getInstanceId() == tier2UpRecord.instanceId) {
                AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 上一级被占，返回");
                return;
            }
        } else if (code == 0) {
            tier2UpRecord = d_2.Q(placementId, platformId, 1);
            if (tier2UpRecord != null && nextUpAdInfo.getInstanceId() == tier2UpRecord.instanceId) {
                AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 上一级被占，返回");
                return;
            }
        }
        LoadRecord downAdInfo = new LoadRecord();
        AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 升到上一级：" + nextUpAdInfo.getInstanceId());
        downAdInfo.instanceId = nextUpAdInfo.getInstanceId();
        // Only first-tier upgrades set protect, and the next rebalance checks needsProtection() on
        // this record to decide whether the ad right after the first tier is also requested.
        if (code == 0) {
            downAdInfo.protect = true;
        }
        d_2.X0(placementId, platformId, code, downAdInfo);
        adjusted = true;

        // Example: caps [A,B,C,D] with slot 0 on C and slot 1 on D; C moves to B, then if C's
        // realEcpm is above D's, D is upgraded and takes C's position, since slot 0 now names B
        // and no longer blocks C.
        if (code == 0 && tier2UpRecord != null) {
            // 为第一档时，尝试升第二档
            OptAdInfoInner info = findAdByInstanceId(tier2UpRecord, caps);
            // The recursive call uses code 1, so it cannot start a further chained upgrade.
            if (info != null && adInfo.getRealEcpm() > info.getRealEcpm()) {
                AdLog.d("algorithm", "[新CS][升降级][" + placementId + "] 是第一档，第二档直接升");
                upgradeAd(uuid, info, 1);
            }
        }
    }

    // ---------------------------------------------------------------
    // 内部工具
    // ---------------------------------------------------------------

    /** 按 weightEcpm 降序排序广告列表（原地修改）。 */
    public static List<OptAdInfoInner> sortByWeightEcpm(List<OptAdInfoInner> rawList) {
        // A null list gives null; otherwise the same list object is sorted in place and returned.
        if (rawList == null) {
            return null;
        }
        // Collections.sort is stable, so ads with equal weightEcpm keep their earlier relative
        // order.
        Collections.sort(rawList, new Comparator<OptAdInfoInner>() {
            @Override
            public int compare(OptAdInfoInner o1, OptAdInfoInner o2) {
                // Subtracting o1 from o2 puts the higher weightEcpm first; null entries count as
                // 0.0, so they sort after any positive weight.
                double diff = (o2 != null ? o2.getWeightEcpm() : 0.0)
                        - (o1 != null ? o1.getWeightEcpm() : 0.0);
                if (diff > 0) return 1;
                if (diff < 0) return -1;
                return 0;
            }
        });
        return rawList;
    }
}
