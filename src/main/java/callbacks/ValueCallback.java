package callbacks;

/**
 * Receives one result value, e.g. whether notifications are on after NoticePermissionDialog's
 * settings round trip.
 */
public interface ValueCallback {

    void invoke(Object value);
}
