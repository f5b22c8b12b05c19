package tracking;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.statistics.model.report.AdReportShouldShow;
import com.jalvator.ads.ad.statistics.model.report.AdReportShowRequest;

import stats.EventReporter;

/**
 * Sends the ad layer's show statistics to the ads event server.
 */
public final class AdTracker {

    private AdTracker() {
    }

    /** A scene reached the point where the placement's ad would show; cacheSize ads were ready. */
    public static void trackShouldShow(String scene, String placementId, int cacheSize) {
        AdReportShouldShow report = new AdReportShouldShow();
        report.setPlacementId(placementId);
        report.setAdPositionId(scene);
        report.setCacheSize(cacheSize);
        EventReporter.report(report);
    }

    /** A show of the instance was asked for in the scene. */
    public static void trackShow(String scene, OptAdInfoInner info) {
        AdReportShowRequest report = new AdReportShowRequest();
        report.setPlacementId(info.getPlacementId());
        report.setPlacementAdType(info.getPlacementAdType());
        report.setExtraInfo(info.getAdExtraInfo());
        report.setAdPositionId(scene);
        report.setAdPlatform(info.getPlatformId());
        report.setAdType(info.getAdType());
        report.setInstanceId(info.getInstanceId());
        EventReporter.report(report);
    }
}
