package weather;

/**
 * A quad covering the whole viewport, for passes that shade every pixel. With flipY the texture
 * coordinates run top to bottom, as bitmap rows are stored.
 */
public class BlendState extends Mesh {
    public BlendState(boolean isStatic, boolean flipY) {
        super(quad(flipY), isStatic);
    }

    public static float[] quad(boolean flipY) {
        float bottomV = flipY ? 1.0f : 0.0f;
        float topV = 1.0f - bottomV;
        return new float[]{
                // x, y, z, u, v
                -1.0f, -1.0f, 0.0f, 0.0f, bottomV,
                1.0f, -1.0f, 0.0f, 1.0f, bottomV,
                -1.0f, 1.0f, 0.0f, 0.0f, topV,
                1.0f, 1.0f, 0.0f, 1.0f, topV
        };
    }
}
