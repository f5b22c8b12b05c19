/*
 * Decides whether a stored installation entry needs a new token by comparing its timing fields
 * with the wall clock, using a one-hour margin; getInstance lazily builds one shared validator
 * over a shared Preconditions instance.
 */
package app.installation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import common.Preconditions;

public final class AuthTokenValidator {

    public static final Pattern fidPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final Preconditions clock;

    public static AuthTokenValidator instance = null;

    public static final long expirationMarginSeconds = TimeUnit.HOURS.toSeconds(1L);

    public AuthTokenValidator(Preconditions clock) {
        this.clock = clock;
    }

    public static AuthTokenValidator getInstance() {
        if (Preconditions.instance == null) {
            Preconditions.instance = new Preconditions();
        }
        Preconditions clock = Preconditions.instance;
        if (instance == null) {
            instance = new AuthTokenValidator(clock);
        }
        return instance;
    }

    public final long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public final long getCurrentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(getCurrentTimeMillis());
    }

    public final boolean isExpired(@NonNull com.google.firebase.installations.local.b_2 prefs) {
        // An entry with an empty a() always counts as expired, whatever its timestamps.
        if (TextUtils.isEmpty(prefs.a())) {
            return true;
        }
        // The comparison is in seconds: with g() + b() = 10000, the entry is expired at now 7000
        // (10000 < 10600) but not at now 6000 (10000 < 9600 is false), so expiry is reported an
        // hour early.
        return prefs.g() + prefs.b() < getCurrentTimeSeconds() + expirationMarginSeconds;
    }

}
