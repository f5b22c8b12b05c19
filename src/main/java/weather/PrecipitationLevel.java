/*
 * Four precipitation levels, each carrying an integer from one to four.
 */
package weather;

public enum PrecipitationLevel {
    LIGHT(1),
    MIDDLE(2),
    HEAVY(3),
    SLEET(4);

    public final int level;

    PrecipitationLevel(int level) {
        this.level = level;
    }
}
