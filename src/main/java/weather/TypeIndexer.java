package weather;

public final class TypeIndexer {
    private TypeIndexer() {
    }

    /**
     * The row of a weather type code in EffectManager's tables, 0..36. Codes outside the tables
     * fall back to row 0, which has no effect.
     */
    public static int indexOf(int type) {
        return type >= 0 && type <= WeatherTypes.LAST_CODE ? type : WeatherTypes.NONE;
    }
}
