package stats;

import com.jalvator.ads.ad.statistics.model.report.AdReport;

import java.util.List;

import ads.config.AdPlacementCache;
import app.sdk.RuleRepository;
import upload.ReportUploader;

/**
 * Sends the ad SDK's statistics reports to the ads event server (through ReportUploader). When the
 * ad configuration names the events it wants (report_event_ids), only those are sent.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(final AdReport report) {
        AdPlacementCache cache = RuleRepository.getInstance().ruleCache;
        List<Integer> wanted = cache == null ? null : cache.reportEventIds;
        if (wanted != null && !wanted.isEmpty() && !wanted.contains(report.getEvent().getEventId())) {
            return;
        }
        ReportUploader.getInstance().upload(report);
    }
}
