/*
 * Sends an app event through the delegate logger and then blocks the caller for up to 500 ms until
 * the matching "_ae" event comes back through onEvent. The lock serialises sends, so only one
 * latch exists at a time. onEvent counts that latch down, and the sender sets it back to null once
 * the wait ends.
 */
package app.analytics2;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AbTestEventWaiter implements AnalyticsListener, AnalyticsEventHandler {
    @NonNull
    public final AnalyticsEventLogger delegate;
    public CountDownLatch latch;
    public final Object lock = new Object();

    public AbTestEventWaiter(@NonNull AnalyticsEventLogger delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAppEvent(@Nullable Bundle params) {
        synchronized (lock) {
            Objects.toString(params);
            Log.isLoggable("FirebaseCrashlytics", 2);
            // The latch is created before the delegate call, so an "_ae" event reported during
            // that call is still caught.
            this.latch = new CountDownLatch(1);
            this.delegate.onAppEvent(params);
            Log.isLoggable("FirebaseCrashlytics", 2);
            try {
                // Wait briefly for the "_ae" event to be reported back
                if (this.latch.await(500, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
            } catch (InterruptedException e) {
            }
            this.latch = null;
        }
    }

    @Override
    public final void onEvent(@NonNull String eventName, @NonNull Bundle bundle) {
        // The field is copied to a local because the sender may set it to null between the null
        // check and countDown.
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch != null && "_ae".equals(eventName)) {
            countDownLatch.countDown();
        }
    }
}
