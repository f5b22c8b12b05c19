package airpollution;

import java.util.Comparator;

import pollution.PollutionItem;

public final class PollutionDescComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Larger values sort first; equal values compare as 0.
        return Double.compare(((PollutionItem) second).value, ((PollutionItem) first).value);
    }
}
