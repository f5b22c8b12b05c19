/*
 * Writes OkHttp log messages as error-level lines in chunks of at most 1000 characters. For
 * example, 2500 characters become the ranges 0–1000, 1000–2000 and 2000–2500.
 */
package app.net;

import com.jalvator.ads.admanager.log.AdLog;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        final int length = message.length();
        final int maxSegmentLength = 1000;
        final int maxSegmentSize = length / maxSegmentLength;

        // Log the message in chunks of 1000 characters
        for (int i = 0; i <= maxSegmentSize; i++) {
            int start = i * 1000;
            int end = (i + 1) * 1000;
            // Only the last chunk is clamped to the message length. When the length is an exact
            // multiple of 1000, including zero, that last chunk is empty.
            end = i == maxSegmentSize ? Math.min(end, message.length()) : end;
            AdLog.e("framework", message.substring(start, end));
        }
    }
}
