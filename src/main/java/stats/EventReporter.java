package stats;

import com.google.gson.JsonArray;
import com.jalvator.ads.ad.statistics.model.report.AdReport;
import com.jalvator.ads.admanager.log.AdLog;

import java.io.IOException;
import java.util.List;

import ads.config.AdPlacementCache;
import app.sdk.RuleRepository;
import app.tasks.TaskExecutor;
import endpoints.ServerUrls;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the ad SDK's statistics reports to the ads event server, on the worker thread. When the
 * ad configuration names the events it wants (report_event_ids), only those are sent.
 */
public final class EventReporter {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private EventReporter() {
    }

    public static void report(final AdReport report) {
        AdPlacementCache cache = RuleRepository.getInstance().ruleCache;
        List<Integer> wanted = cache == null ? null : cache.reportEventIds;
        if (wanted != null && !wanted.isEmpty() && !wanted.contains(report.getEvent().getEventId())) {
            return;
        }
        TaskExecutor.execute(() -> {
            JsonArray body = new JsonArray();
            body.add(report.getReportJsonObject());
            Request request = new Request.Builder().url(ServerUrls.eventUrl)
                    .post(RequestBody.create(JSON, body.toString())).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                AdLog.d("report", "上报 " + report.getEvent() + ": HTTP " + response.code());
            } catch (IOException e) {
                AdLog.d("report", "上报失败: " + e);
            }
        });
    }
}
