package launch;

/** When the app process was started (set as the background loop starts with the app). */
public final class LaunchTracker {
    public static volatile long startTime = 0L;

    private LaunchTracker() {
    }
}
