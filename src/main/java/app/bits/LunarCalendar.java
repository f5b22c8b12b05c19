package app.bits;

/**
 * Build flags of the app. This is a release build: isDebug is false and isRelease true.
 */
public final class LunarCalendar {
    public static final boolean isDebug = false;
    public static final boolean isRelease = !isDebug;

    private LunarCalendar() {
    }
}
