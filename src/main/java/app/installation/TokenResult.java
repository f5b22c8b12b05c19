/*
 * Abstract value type holding a token string with its creation and expiration timestamps.
 */
package app.installation;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

// 这是 FID 令牌的 Value Object

@AutoValue
public abstract class TokenResult {

    @NonNull
    public abstract String getToken();

    @NonNull
    public abstract long getCreationTimestamp();

    @NonNull
    public abstract long getExpirationTimestamp();

}
