package weather;

/**
 * FOLDED is a phone-shaped screen and picks the regular presets; UNFOLD is an opened foldable or
 * tablet and picks the FOLDABLE ones.
 */
public enum FoldMode {
    FOLDED,
    UNFOLD
}
