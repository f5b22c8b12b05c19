/*
 * Runs once a user id is known. It always attempts the sign-up report, then emits an interact
 * event through AnalyticsManager only when the new user id is non-empty and differs from the
 * previous one. Returns null; only the effects matter.
 */
package app.analytics3;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import app.analytics.InteractEventTracker;

/**
 * @description InitTask
 */
public final class InitTask implements Callable {

    public final AnalyticsManager sdk;
    public final Context context;
    public final String userId;
    public final String previousUserId;

    public InitTask(AnalyticsManager sdk, Context context, String userId, String previousUserId) {
        this.sdk = sdk;
        this.context = context;
        this.userId = userId;
        this.previousUserId = previousUserId;
    }

    @Override
    public Object call() {
        AnalyticsManager sdk = this.sdk;
        Context context = this.context;
        String userId = this.userId;
        String previousUserId = this.previousUserId;
        SignUpReporter.reportSignUp(context);
        // An empty id, or an id unchanged from before (e.g. "u1" both times), sends no event.
        if (!TextUtils.isEmpty(userId)) {
            if (!userId.equals(previousUserId)) {
                // interact event
                InteractEventTracker event = InteractEventTracker.create();
                sdk.onEvent(event);
            }
        }

        return null;
    }
}
