package app.storage;

/**
 * Whether MMKV has been initialized in this process; DeviceIdManager initializes it once on the first
 * device id request.
 */
public final class MmkvStorage {
    public static volatile boolean initialized;

    private MmkvStorage() {
    }
}
