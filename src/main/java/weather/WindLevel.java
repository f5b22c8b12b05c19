package weather;

/**
 * Wind class of the current weather. The presets read the ordinal: 0 light, 1 middle, 2 heavy.
 */
public enum WindLevel {
    LIGHT,
    MIDDLE,
    HEAVY
}
