/*
 * Defers adding an already-built JSON element to the EventManager buffer, so the caller can run
 * enqueue on another thread. The batch size is fixed at 5, and the fallback sender is passed
 * through unchanged.
 */
package app.analytics3;

import android.content.Context;

import com.google.gson.JsonElement;

/**
 * 事件处理任务
 */
public final class ProcessTask implements Runnable {

    public final EventManager manager;
    public final Context context;
    public final com.google.gson.JsonElement element;
    public final int batchSize;
    public final NoOpSender fallbackSender;

    public ProcessTask(EventManager manager, Context context, JsonElement element, NoOpSender fallbackSender) {
        this.manager = manager;
        this.context = context;
        this.element = element;
        // 达到5条数据就发送
        this.batchSize = 5;
        this.fallbackSender = fallbackSender;
    }

    @Override
    public void run() {
        this.manager.enqueue(context, element, batchSize, fallbackSender);
    }

}
