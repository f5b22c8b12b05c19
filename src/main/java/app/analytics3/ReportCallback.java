/*
 * Continuation run when a retry delay from EventSender.scheduleRetry elapses; it calls send on the
 * same sender, so pendingData and retryCount carry over.
 */
package app.analytics3;

import android.content.Context;

import network.HttpClientHolder;
import task.ScheduledTask;
import task.TaskCallback;

public final class ReportCallback implements TaskCallback {

    public final EventSender owner;
    public final Context context;

    public ReportCallback(EventSender owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onDone(ScheduledTask task) {
        EventSender owner = this.owner;
        Context context = this.context;
        // 重试时间到且有网络时重新发送
        if (HttpClientHolder.isNetworkAvailable(context)) {
            owner.send(context);
        }
    }
}
