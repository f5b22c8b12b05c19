package util;

import java.util.Collection;
import java.util.Collections;

/** List helpers of the ad code. */
public final class Lists {
    private Lists() {
    }

    /** Adds the elements in order, as Collections.addAll does. */
    @SafeVarargs
    public static <T> boolean addAll(Collection<? super T> collection, T... elements) {
        return Collections.addAll(collection, elements);
    }
}
