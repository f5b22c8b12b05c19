package app.ads.callback;

import app.common.CommonUtils;
import app.function.OneArgFunction;

public final class AfterOpenAdRunnable implements Runnable {
    public final int type;
    public final OneArgFunction afterOpenAd;

    public AfterOpenAdRunnable(OneArgFunction oneArgFunction, int i) {
        this.type = i;
        this.afterOpenAd = oneArgFunction;
    }

    @Override
    public final void run() {
        // Every type value behaves the same way. The function is null-checked and then invoked
        // with Boolean.TRUE.
        switch (this.type) {
            case 0:
                CommonUtils.checkNotNull(this.afterOpenAd, "$afterOpenAd");
                this.afterOpenAd.invoke(Boolean.TRUE);
                return;
            default:
                CommonUtils.checkNotNull(this.afterOpenAd, "$afterOpenAd");
                this.afterOpenAd.invoke(Boolean.TRUE);
                return;
        }
    }
}
