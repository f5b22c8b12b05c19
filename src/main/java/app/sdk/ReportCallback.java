/*
 * Receives the OkHttp result of a report upload and hands the same item collection back to the
 * listener as either succeeded or failed. A response counts as success only when its body parses
 * as JSON with an integer "code" of 0. A transport error, a null body, a non-zero code or any
 * parse exception ends in onUploadFailed.
 */
package app.sdk;

import com.jalvator.ads.admanager.log.AdLog;

import java.io.IOException;
import java.util.Collection;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import upload.ReportUploader;

public final class ReportCallback implements Callback {
    public final ReportUploader.Listener callback;
    /**
     * Items sent in this upload, handed back to the listener unchanged so it knows which batch the
     * outcome belongs to.
     */
    public final Collection items;

    public ReportCallback(ReportUploader.Listener callback, Collection items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        AdLog.d("report", "上报失败: " + e.toString());
        this.callback.onUploadFailed(this.items, e);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            try {
                String json = responseBody.string();
                int code = new JSONObject(json).getInt("code");
                if (code == 0) {
                    AdLog.d("report", "上报成功");
                    this.callback.onUploadSucceeded(this.items);
                    // Returning here skips the shared failure path below, so the listener hears
                    // exactly one outcome per response.
                    return;
                }
                AdLog.d("report", "上报失败，code：" + code + "json:" + json);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        AdLog.d("report", "上报失败，异常");
        // Reached for a null body, a non-zero code or a caught exception; the plain Exception
        // carries no detail, because the cause is only logged above.
        this.callback.onUploadFailed(this.items, new Exception());
    }
}
