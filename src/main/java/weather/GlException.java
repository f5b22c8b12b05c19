package weather;

/**
 * A GL object was used after it was released.
 */
public class GlException extends RuntimeException {
    public GlException(String message) {
        super(message);
    }
}
