package weather;

/**
 * An asset or buffer could not be read or used as asked.
 */
public class AssetException extends RuntimeException {
    public AssetException(String message) {
        super(message);
    }

    public AssetException(String message, Throwable cause) {
        super(message, cause);
    }
}
