package app.waterfall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The waterfall's record of one tier of a network in a placement: which instance holds the tier
 * and its last four load results (1 success, 0 failure) with their success rate in steps of 25.
 */
public final class LoadRecord {
    public long instanceId;
    public boolean protect;
    public int requestCount;
    public int windowIndex;
    public int successRate;
    /** True while a tier just upgraded to has not yet reached a 50 % success rate. */
    public boolean needsProtection() {
        return protect;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public List<Integer> recentResults = new ArrayList<>(Arrays.asList(0, 0, 0, 0));
}
