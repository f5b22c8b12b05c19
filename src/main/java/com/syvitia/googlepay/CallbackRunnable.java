/*
 * Adapts a GoogleBillingCallback to Runnable: running it just calls that callback's onStart.
 */
package com.syvitia.googlepay;

public final class CallbackRunnable implements Runnable {
    public final GoogleBillingCallback task;

    public CallbackRunnable(GoogleBillingCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.onStart();
    }
}
