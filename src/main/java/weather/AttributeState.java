package weather;

import java.util.Arrays;

/**
 * The attribute locations last bound for a vertex array, in attribute order.
 */
public class AttributeState {
    public int[] locations = new int[8];
    public int bindCount;

    public void record(int location) {
        if (bindCount == locations.length) {
            locations = Arrays.copyOf(locations, bindCount * 2);
        }
        locations[bindCount++] = location;
    }

    public int getLocation(int index) {
        return locations[index];
    }

    public void reset() {
        bindCount = 0;
    }
}
