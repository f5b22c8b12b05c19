/*
 * Disables sending and retries for subclasses. isEnabled is false, so send returns false without
 * calling sendData, and with isRetryable false and nextDelay -1 no retry is scheduled; the cache
 * and success hooks do nothing. The overrides are final, so subclasses can only supply loadData.
 */
package app.analytics3;

import android.content.Context;

import androidx.annotation.RestrictTo;

/**
 * @description 不发送、不重试的事件发送器
 */
public abstract class NoOpSender extends EventSender {

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final boolean isEnabled(Context context) {
        return false;
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final boolean isRetryable() {
        return false;
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final void clearCache(Context context) {

    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final void scheduleRetry(Context context, boolean networkError) {

    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final void onSuccess(Context context) {

    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final String getUrl(Context context) {
        return super.getUrl(context);
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final void handleFailure(Context context, String message, boolean networkError) {
        // Through the base method this calls the empty clearCache and then stops, since
        // isRetryable is false.
        super.handleFailure(context, message, networkError);
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final int nextDelay(int retryCount) {
        return -1;
    }

}
