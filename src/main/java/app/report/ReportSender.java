package app.report;

import android.content.Context;

import androidx.annotation.RestrictTo;

import app.analytics3.TimeSyncInterceptor;

import network.HttpClientHolder;

import com.google.gson.JsonArray;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import media.JsonMedia;

/** Sends signed analytics payloads to the backend via HTTP POST. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ReportSender {

    /** Signs and transmits an event batch to the given report endpoint. */
    public static void send(Context context, JsonArray eventArray, String endpoint, int versionCode, Callback callback) {
        String signedJson;
        try {
            // Any failure while building or signing is reported through the callback as an
            // IOException.
            signedJson = new SignedRequest(context).buildSignedBody(eventArray, versionCode);
        } catch (Exception e) {
            e.printStackTrace();
            IOException error = new IOException(e.getMessage());
            callback.onFailure(null, error);
            return;
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(endpoint);
        // Parsed lazily once and shared across calls.
        if (JsonMedia.mediaType == null) {
            JsonMedia.mediaType = MediaType.parse("application/json; charset=utf-8");
        }
        requestBuilder.method("POST", RequestBody.create(JsonMedia.mediaType, signedJson));
        Request httpRequest = requestBuilder.build();

        // Double-checked lazy creation of one shared client, so concurrent first sends build only
        // one.
        if (HttpClientHolder.client == null) {
            synchronized (HttpClientHolder.class) {
                if (HttpClientHolder.client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(TimeSyncInterceptor.INSTANCE);
                    builder.connectTimeout(10L, TimeUnit.SECONDS);
                    builder.readTimeout(30L, TimeUnit.SECONDS);
                    builder.writeTimeout(30L, TimeUnit.SECONDS);
                    HttpClientHolder.client = builder.build();
                }
            }
        }

        Call call = HttpClientHolder.client.newCall(httpRequest);
        // Asynchronous: send returns at once and the outcome arrives via the callback.
        call.enqueue(callback);
    }
}
