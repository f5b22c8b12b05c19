package upload;

import com.google.gson.JsonArray;
import com.jalvator.ads.ad.statistics.model.report.AdReport;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sdk.ReportCallback;
import endpoints.ServerUrls;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Posts the ad SDK's statistics reports to the ads event server as a JSON array. ReportCallback
 * reads the server's answer (code 0 is success); the reports of a failed post go out again with
 * the next one.
 */
public final class ReportUploader {

    /** Told how a post of reports ended. */
    public interface Listener {
        void onUploadSucceeded(Collection items);

        void onUploadFailed(Collection items, Exception e);
    }

    private static final ReportUploader INSTANCE = new ReportUploader();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final List<AdReport> failed = new ArrayList<>();

    public static ReportUploader getInstance() {
        return INSTANCE;
    }

    /** Posts the report, with the reports whose post failed before. */
    public void upload(AdReport report) {
        List<AdReport> items;
        synchronized (failed) {
            items = new ArrayList<>(failed);
            failed.clear();
        }
        items.add(report);
        JsonArray body = new JsonArray();
        for (AdReport item : items) {
            body.add(item.getReportJsonObject());
        }
        Request request = new Request.Builder().url(ServerUrls.eventUrl)
                .post(RequestBody.create(JSON, body.toString())).build();
        client.newCall(request).enqueue(new ReportCallback(outcome, items));
    }

    /** A post that failed leaves its reports for the next one. */
    private final Listener outcome = new Listener() {
        @Override
        public void onUploadSucceeded(Collection items) {
            AdLog.d("report", "上报 " + items.size() + " 条");
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onUploadFailed(Collection items, Exception e) {
            synchronized (failed) {
                failed.addAll(items);
            }
        }
    };
}
