/*
 * Runs scheduled Actions on the thread of a given Looper by posting them to a Handler. Each
 * createWorker call returns a new HandlerWorker over the same Handler. schedule wraps the action
 * in a ScheduledRunnable, posts it as a Message tagged with the worker and returns it, so that
 * single task can be cancelled, while unsubscribing the worker removes every message carrying that
 * tag. Exceptions from an action are wrapped and passed to the running thread's uncaught exception
 * handler.
 */
package scheduler.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import scheduler.core.Scheduler;
import scheduler.core.Subscription;

import scheduler.hooks.PluginHooks;
import scheduler.hooks.SchedulerHook;

import scheduler.exceptions.MissingErrorHandlerException;

import scheduler.functions.Action;

import scheduler.plugins.ErrorHandlerHolder;

import scheduler.subscriptions.EmptyDisposable;

/**
 * Allows scheduling actions on an `Handler`. This can be the main thread, or any other
 * thread with a `Looper`.
 */
public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    /**
     * Creates a Scheduler which runs the actions on the given looper.
     *
     * @param looper Looper to use.
     */
    public HandlerScheduler(final Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(handler);
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final SchedulerHook hook;
        public volatile boolean unsubscribed;

        public HandlerWorker(final Handler handler) {
            this.handler = handler;
            this.hook = PluginHooks.INSTANCE.getSchedulerHook();
        }

        @Override
        public final Subscription schedule(Action action) {
            // Always posts with zero delay, so the action runs on a later pass of the Looper,
            // after the messages already due.
            TimeUnit unit = TimeUnit.MILLISECONDS;

            if (unsubscribed) {
                return EmptyDisposable.INSTANCE;
            }

            // Throws NullPointerException when no scheduler hook was set when the worker was
            // created.
            Objects.requireNonNull(hook);

            final ScheduledRunnable scheduledRunnable =
                    new ScheduledRunnable(action, handler);

            final Message message = Message.obtain(this.handler, scheduledRunnable);
            // tokens are used to identify which messages have been posted from a given worker.
            message.obj = this;
            handler.sendMessageDelayed(message, unit.toMillis(0L));

            // Rechecks after posting because unsubscribe may run on another thread between the
            // first check and the send; in that case the just-posted runnable is removed.
            if (unsubscribed) {
                handler.removeCallbacks(scheduledRunnable);
                return EmptyDisposable.INSTANCE;
            }

            return scheduledRunnable;
        }

        @Override
        public final void unsubscribe() {
            unsubscribed = true;
            // Removes every pending message whose obj is this worker; an action that is already
            // running is not stopped.
            handler.removeCallbacksAndMessages(HandlerWorker.this);
        }

        @Override
        public final boolean isUnsubscribed() {
            return unsubscribed;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Subscription {
        public final Action action;
        public final Handler handler;
        public volatile boolean unsubscribed;

        public ScheduledRunnable(final Action action, final Handler handler) {
            this.action = action;
            this.handler = handler;
        }


        @Override
        public final void run() {
            try {
                action.call();
            } catch (final Throwable e) {
                final IllegalStateException exception;
                // The message for MissingErrorHandlerException points at adding onError handling;
                // every other Throwable is reported as fatal.
                if (e instanceof MissingErrorHandlerException) {
                    exception = new IllegalStateException(
                            "Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e);
                } else {
                    exception = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);
                }
                Objects.requireNonNull(ErrorHandlerHolder.INSTANCE.getErrorHandler());

                // Find the current Thread and inform it of the exception.
                final Thread currentThread = Thread.currentThread();
                // The wrapped exception goes to the thread's uncaught handler instead of being
                // rethrown from run.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
            }
        }


        @Override
        public final void unsubscribe() {
            unsubscribed = true;
            // Removes this runnable from the Handler's queue if it has not run yet.
            handler.removeCallbacks(this);
        }

        @Override
        public final boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
