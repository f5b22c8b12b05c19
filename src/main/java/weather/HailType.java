/*
 * Lists four hail variants, a plain set and a FOLDABLE_ set, each with and without rain and
 * thunder. Each variant carries nine fixed tuning values, readable as param1 to param9. The values
 * differ in sign and scale between the variants that include rain and thunder and those that do
 * not.
 */
package weather;

public enum HailType {
    HAIL(10.0F, 36.0F, -1.7F, 0.8F, 260, 5.5F, 1.0F, 1.0F, 1.0F),
    HAIL_WITH_RAIN_THUNDER(-10.0F, -20.0F, -1.0F, 1.5F, 130, 3.0F, 0.7F, 1.0F, 1.0F),
    FOLDABLE_HAIL(8.0F, 20.0F, -1.5F, 0.9F, 700, 6.0F, 1.3F, 1.0F, 1.0F),
    FOLDABLE_HAIL_WITH_RAIN_THUNDER(-10.0F, -20.0F, -1.0F, 1.5F, 400, 2.6F, 1.1F, 1.0F, 1.0F);


    public final float param1;
    public final float param2;
    public final float param3;
    public final float param4;
    public final int param5;
    public final float param6;
    public final float param7;
    public final float param8;
    public final float param9;

    /**
     * Arguments map to param1 through param9 in order; param5 is the only integer value.
     */
    HailType(
            float bounceParam1,
            float bounceParam2,
            float acceleration,
            float bounceDecay,
            int time1,
            float rotationSpeed1,
            float bounceJitter,
            float dragFactorX,
            float speedJitterX
    ) {
        this.param1 = bounceParam1;
        this.param2 = bounceParam2;
        this.param3 = acceleration;
        this.param4 = bounceDecay;
        this.param5 = time1;
        this.param6 = rotationSpeed1;
        this.param7 = bounceJitter;
        this.param8 = dragFactorX;
        this.param9 = speedJitterX;
    }
}
