package weather;

/**
 * Fog smoke settings per wind class: noise scale along x and y, drift speed and change speed.
 */
public enum WindStyle {
    LIGHT_WIND(1.0f, 1.0f, 0.02f, 0.05f),
    MIDDLE_WIND(1.0f, 1.0f, 0.05f, 0.08f),
    HEAVY_WIND(1.2f, 0.8f, 0.09f, 0.12f);

    public final float x_scale;
    public final float u_y_scale;
    public final float move_speed;
    public final float change_speed;

    WindStyle(float x_scale, float u_y_scale, float move_speed, float change_speed) {
        this.x_scale = x_scale;
        this.u_y_scale = u_y_scale;
        this.move_speed = move_speed;
        this.change_speed = change_speed;
    }
}
