/*
 * Concrete immutable TokenResult whose equality, hash and text form cover all three fields.
 */
package app.installation;

import androidx.annotation.NonNull;

public final class TokenResultValue extends TokenResult {

    public final String token;

    public final long expirationTimestamp;

    public final long creationTimestamp;

    /**
     * The constructor takes expiration before creation, unlike the getter order, so callers must
     * pass the timestamps in that order.
     */
    public TokenResultValue(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    // 下面是重写 equals()，hashCode() 和 toString() 方法

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any TokenResult implementation and compares through its getters, so
        // different implementations with equal values compare equal.
        if (o instanceof TokenResult) {
            TokenResult that = (TokenResult) o;
            return this.token.equals(that.getToken())
                    && this.expirationTimestamp == that.getExpirationTimestamp()
                    && this.creationTimestamp == that.getCreationTimestamp();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= token.hashCode();
        h$ *= 1000003;
        // Each long is folded by XOR-ing its high 32 bits into its low ones before the compound
        // assignment narrows the result to int; for 2^32 + 5 that gives 4.
        h$ ^= (expirationTimestamp >>> 32) ^ expirationTimestamp;
        h$ *= 1000003;
        h$ ^= (creationTimestamp >>> 32) ^ creationTimestamp;
        return h$;
    }

    @Override
    public final String toString() {
        // Labels use the tokenExpirationTimestamp and tokenCreationTimestamp names, not the field
        // names.
        return "InstallationTokenResult{"
                + "token=" + token
                + ", tokenExpirationTimestamp=" + expirationTimestamp
                + ", tokenCreationTimestamp=" + creationTimestamp
                + "}";
    }

    @NonNull
    @Override
    public final String getToken() {
        return token;
    }

    @NonNull
    @Override
    public final long getCreationTimestamp() {
        return creationTimestamp;
    }

    @NonNull
    @Override
    public final long getExpirationTimestamp() {
        return expirationTimestamp;
    }

}
