package airpollution;

import java.util.Comparator;

import pollution.PollutionItem;

public final class PollutionAscComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Smaller values sort first; equal values compare as 0.
        return Double.compare(((PollutionItem) obj).value, ((PollutionItem) obj2).value);
    }
}
