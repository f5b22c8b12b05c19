/*
 * Gson target for the ad-config response: status fields, ip, country, a list of doubles, the
 * nested configuration data and the event ids to report, all read through getters. debugLog walks
 * the configuration tree from placements to rules to groups to ad instances. It writes the dump to
 * AdLog under the DDDebug tag, then appends it with a timestamp to AdLog.txt in the app's external
 * files directory.
 */
package com.jalvator.ads.optBean.net;

import androidx.annotation.Keep;

import com.google.android.play.core.appupdate.d_2;
import com.google.gson.annotations.SerializedName;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import appcontext.AppContextHolder;

@Keep
public class AdConfigRsp {

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("is_test")
    private boolean isTest;

    @SerializedName("ip")
    private String ip;

    @SerializedName("country")
    private String country;

    @SerializedName("uarx")
    private List<Double> uarx;

    /**
     * debugLog handles this being null by printing a marker line.
     */
    @SerializedName("data")
    private AdConfigData adConfigData;

    @SerializedName("report_event_ids")
    private List<Integer> reportEventIds;

    public void debugLog(String selfKey) {
        // This static flag is set true here and tested again before the file write below, so
        // unless other code clears it in between, the write runs on every call.
        d_2.l = true;

        StringBuilder selfDebugBuilder = new StringBuilder();
        selfDebugBuilder.append(selfKey);
        selfDebugBuilder.append("===============================\n");
        selfDebugBuilder.append("requestId: ").append(requestId).append("\n");
        if (adConfigData == null) {
            selfDebugBuilder.append("(adConfigData == null").append("\n");
        } else if (adConfigData.getPlacements() == null || adConfigData.getPlacements().size() == 0) {
            selfDebugBuilder.append("Placements is null or zero").append("\n");
        } else {
            // Each placement, rule and group gets its own line. A null or empty child list prints
            // a marker and continue moves to the next sibling, so one empty rule does not hide
            // later rules.
            for (AdPlacementData placement : adConfigData.getPlacements()) {
                selfDebugBuilder.append("---------------------------------").append("\n");
                selfDebugBuilder.append("placement id = ").append(placement.getPlacementId()).append("\n");
                if (placement.getRules() == null || placement.getRules().size() == 0) {
                    selfDebugBuilder.append("rules is null or zero").append("\n");
                    continue;
                }

                for (AdPlacementData.AdPlacementRule rule : placement.getRules()) {
                    selfDebugBuilder.append("rule id = ").append(rule.getRuleId()).append("\n");
                    if (rule.getGroups() == null || rule.getGroups().size() == 0) {
                        selfDebugBuilder.append("groups is null or zero").append("\n");
                        continue;
                    }

                    for (GroupData group : rule.getGroups()) {
                        selfDebugBuilder.append("group id = ").append(group.getGroupId()).append("\n");
                        if (group.getAdList() == null || group.getAdList().size() == 0) {
                            selfDebugBuilder.append("adList is null or zero").append("\n");
                            continue;
                        }

                        // All instance ids of a group go on one line, separated by ";;", and the
                        // line is closed after the loop.
                        for (OptAdInfoInner optAdInfo : group.getAdList()) {
                            selfDebugBuilder.append("instance id = ").append(optAdInfo.getInstanceId()).append(";;");
                        }
                        selfDebugBuilder.append("\n");
                    }
                }
            }
        }

        selfDebugBuilder.append("\n");
        selfDebugBuilder.append("end end end end end end end end end end").append("\n");
        String selfDebug = selfDebugBuilder.toString();
        // The console log happens before any file access, so it is emitted even if the write below
        // fails.
        AdLog.d("DDDebug", selfDebug);

        try {
            if (d_2.l) {
                //1，指定日期格式
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SSS");
                //2，获取当前日期
                Date date = new Date();
                //3，将当前日期按照指定格式转换成字符串
                String format = sdf.format(date);
                // The timestamp has millisecond precision and sits on its own line before the
                // dump.
                String debugInfo = format + " : " + "\n" + selfDebug + "\n" + "\n";

                String filePath = "";
                File fileRoot = AppContextHolder.getInstance().getContext().getExternalFilesDir(filePath);

                File file = new File(fileRoot, "AdLog.txt");
                // createNewFile runs only when the file is missing, so existing contents are kept
                // and appended to.
                if (!file.exists()) {
                    file.createNewFile();
                }
                // Mode rwd writes file content through to storage on each write. Seeking to
                // file.length() makes this an append, and the finally block closes the file even
                // when write throws.
                RandomAccessFile raf = new RandomAccessFile(file, "rwd");
                try {
                    raf.seek(file.length());
                    raf.write(debugInfo.getBytes());
                } finally {
                    raf.close();
                }
            }
        } catch (Exception e) {
            // Any exception from the file step is printed and swallowed, so file errors never
            // reach the caller.
            e.printStackTrace();
        }
    }

    public AdConfigData getAdConfigData() {
        return adConfigData;
    }

    public int getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getIp() {
        return ip;
    }

    public List<Integer> getReportEventIds() {
        return reportEventIds;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<Double> getUarx() {
        return uarx;
    }

    public boolean isSuccess() {
        return success;
    }


    public boolean isTest() {
        return isTest;
    }

}
