package airpollution;

import java.util.Comparator;

import pollution.PollutionItem;

public final class PollutionAscComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Smaller values sort first; equal values compare as 0.
        return Double.compare(((PollutionItem) first).value, ((PollutionItem) second).value);
    }
}
