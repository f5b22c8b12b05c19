package payload;

/**
 * What the app hands Play with a purchase (as JSON, the obfuscated account id), so the server can
 * tie the order to the user.
 */
public final class PurchasePayload {
    public long userId;
}
