package registrar;

/** Why a network's SDK failed to start. */
public final class InitError {
    public final String message;

    private InitError(String message) {
        this.message = message;
    }

    public static InitError create(String message) {
        return new InitError(message);
    }
}
