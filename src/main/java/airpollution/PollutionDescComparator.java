package airpollution;

import java.util.Comparator;

import pollution.PollutionItem;

public final class PollutionDescComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Larger value sorts later; equal values return -1, never 0.
        return ((PollutionItem) obj).value > ((PollutionItem) obj2).value ? 1 : -1;
    }
}
