package app.report;

import android.content.Context;

import androidx.annotation.RestrictTo;

import app.analytics3.Reporter.ResultCallback;
import app.analytics3.TimeSyncInterceptor;

import client.HttpClientHolder;

import com.google.gson.JsonArray;

import http.Call2;
import http.Callback;
import http.HttpClient;
import http.MediaTypes;
import http.Request;
import http.RequestBody;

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
            // IOException. The callback must be a ResultCallback or this cast fails.
            signedJson = new SignedRequest(context).buildSignedBody(eventArray, versionCode);
        } catch (Exception e) {
            e.printStackTrace();
            IOException error = new IOException(e.getMessage());
            ((ResultCallback) callback).onFailure(null, error);
            return;
        }

        Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
        requestBuilder.url(endpoint);
        // Parsed lazily once and shared across calls.
        if (JsonMedia.mediaType == null) {
            JsonMedia.mediaType = MediaTypes.parse("application/json; charset=utf-8");
        }
        requestBuilder.method("POST", RequestBody.create(JsonMedia.mediaType, signedJson));
        requestBuilder.header("Content-Encoding", "gzip");
        Request httpRequest = requestBuilder.build();

        // Double-checked lazy creation of one shared client, so concurrent first sends build only
        // one. Only the write timeout names its unit (seconds).
        if (HttpClientHolder.client == null) {
            synchronized (HttpClientHolder.class) {
                if (HttpClientHolder.client == null) {
                    HttpClient.Builder builder = new HttpClient.Builder();
                    builder.addInterceptor(TimeSyncInterceptor.INSTANCE);
                    builder.connectTimeout(10L);
                    builder.readTimeout(30L);
                    builder.writeTimeout(30L, TimeUnit.SECONDS);
                    HttpClientHolder.client = new HttpClient(builder);
                }
            }
        }

        Call2 call = (Call2) HttpClientHolder.client.newCall(httpRequest);
        // Asynchronous: send returns at once and the outcome arrives via the callback.
        call.enqueue(callback);
    }
}
