package weather;

public final class Easing {
    private Easing() {
    }

    /**
     * 0 at or below edge0, 1 at or above edge1, and the cubic 3t² - 2t³ in between, as GLSL's
     * smoothstep.
     */
    public static float smoothStep(float edge0, float edge1, float x) {
        float t = Math.max(0.0f, Math.min(1.0f, (x - edge0) / (edge1 - edge0)));
        return t * t * (3.0f - 2.0f * t);
    }
}
