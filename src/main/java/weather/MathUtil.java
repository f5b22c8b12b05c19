package weather;

import java.util.Random;

public final class MathUtil {
    public static final Random random = new Random();

    private MathUtil() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Sine of an angle in degrees.
     */
    public static float sin(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /**
     * Cosine of an angle in degrees.
     */
    public static float cos(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    /**
     * Uniform in [0, 1).
     */
    public static float random() {
        return random.nextFloat();
    }

    /**
     * Uniform over 0..range, both ends included, so randomInt(4) can give any of five values.
     */
    public static int randomInt(int range) {
        return random.nextInt(range + 1);
    }

    /**
     * Uniform in [start, end).
     */
    public static float randomRange(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /**
     * Uniform in [-1, 1).
     */
    public static float randomOffset() {
        return random.nextFloat() * 2.0f - 1.0f;
    }
}
