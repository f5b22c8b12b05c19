/*
 * Holds a static timing table and a piecewise-linear curve over it that maps elapsed milliseconds
 * to a value.
 */
package weather;

public class SnowCurve {
    public static final String[] TEXTURE_PATHS = {"aw7/b1", "aw7/b2", "aw7/b3", "aw7/b4", "aw7/b5"};
    public static final int[] SEGMENT_DURATIONS = {0, 67, 67, 33, 100, 67, 267, 90, 65, 45};
    public static final float[] SEGMENT_VALUES = {0.2f, 0.6f, 0.6f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
    /**
     * Equals the sum of SEGMENT_DURATIONS, 801.
     */
    public static final int FIRST_PHASE_END = Math.max(801, 450);
    /**
     * This is 2000 past the first phase end, so 2801.
     */
    public static final int SECOND_PHASE_END = Math.max(801, 450) + 2000;

    // Piecewise curve over consecutive segments; 1.0 once all segments have elapsed.
    public static float curveAt(long time) {
        if (time < 0) {
            return 0.0f;
        }
        // Index 0 has zero duration and supplies only the start value 0.2. For example, time 100
        // passes segment 1 (67) and leaves 33 inside segment 2, which runs from 0.6 to 0.6, giving
        // 0.6.
        for (int i = 1; i < SEGMENT_DURATIONS.length; i++) {
            int duration = SEGMENT_DURATIONS[i];
            if (time <= duration) {
                float startValue = SEGMENT_VALUES[i - 1];
                float progress = ((float) time) / duration;
                float endValue = SEGMENT_VALUES[i];
                return (endValue - startValue) * progress + startValue;
            }
            time -= duration;
        }
        return 1.0f;
    }
}
