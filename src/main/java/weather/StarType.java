/*
 * Two star presets, each pairing a particle count with a Vector3 motion; FOLDABLE_STARS holds
 * 1,000 against 350 for NORMAL_STARS.
 */
package weather;

public enum StarType {
    /**
     * 小粒子数量
     */
    NORMAL_STARS(350, new Vector3(1.2f, 1.3f, 0f)),
    /**
     * 大粒子数量（用于fold）
     */
    FOLDABLE_STARS(1_000, new Vector3(0.8f, 1.8f, 0f));

    StarType(final int particleCount, final Vector3 motion) {
        this.particleCount = particleCount;
        this.motion = motion;
    }

    public final int particleCount;
    public final Vector3 motion;
}
