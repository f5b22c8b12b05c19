package com.syvitia.android.weather.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's loop tasks once a minute while the process lives: on each ACTION_TIME_TICK
 * (which only a registered receiver gets) every scheduled task runs, one after another, on one
 * background thread.
 */
public final class LoopScheduler {

    /** Work done on each tick. */
    public interface LoopTask {
        void execute();
    }

    private static final List<LoopTask> tasks = new CopyOnWriteArrayList<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static Context tickContext;

    private LoopScheduler() {
    }

    /** Adds a task to the minute loop, starting the loop on first use by the app. */
    public static synchronized void schedule(Context context, LoopTask task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
        Context app = context.getApplicationContext();
        if (tickContext != app) {
            tickContext = app;
            BroadcastReceiver tickReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    runTasks();
                }
            };
            app.registerReceiver(tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    /** Hands one round of every task to the loop thread. */
    public static void runTasks() {
        for (LoopTask task : tasks) {
            worker.execute(() -> {
                try {
                    task.execute();
                } catch (RuntimeException e) {
                    // One failing round must not end the loop.
                    e.printStackTrace();
                }
            });
        }
    }
}
