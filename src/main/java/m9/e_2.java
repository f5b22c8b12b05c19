package m9;

import com.jalvator.ads.ad.data.OptAdInfoInner;

/**
 * One loaded ad of type T kept in a placement's cache: the instance it came from (c) and when its
 * load succeeded (d, in milliseconds), as the price comparison report lists them.
 */
public class e_2<T> {
    public final OptAdInfoInner c;
    public final long d;

    public e_2(OptAdInfoInner info, long loadTime) {
        this.c = info;
        this.d = loadTime;
    }
}
