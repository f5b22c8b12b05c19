/*
 * Wraps a one-argument callback as a Runnable so it can be posted or scheduled, and running it
 * always calls the callback with true.
 */
package app.ads.callback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AfterOpenAdRunnable implements Runnable {
    public final int type;
    public final Function1<? super Boolean, ?> afterOpenAd;

    public AfterOpenAdRunnable(Function1<? super Boolean, ?> oneArgFunction, int type) {
        this.type = type;
        this.afterOpenAd = oneArgFunction;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so the type value does not change the outcome.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNull(this.afterOpenAd, "$afterOpenAd");
                this.afterOpenAd.invoke(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNull(this.afterOpenAd, "$afterOpenAd");
                this.afterOpenAd.invoke(Boolean.TRUE);
                return;
        }
    }
}
