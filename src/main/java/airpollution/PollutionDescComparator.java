package airpollution;

import java.util.Comparator;

import pollution.PollutionItem;

public final class PollutionDescComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Larger values sort first; equal values compare as 0.
        return Double.compare(((PollutionItem) obj2).value, ((PollutionItem) obj).value);
    }
}
