package weather;

/**
 * Texture data or an index buffer was used in a way it has no buffer for.
 */
public class NoBufferException extends RuntimeException {
    public NoBufferException(String message) {
        super(message);
    }
}
