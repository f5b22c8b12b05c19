package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Receives each analytics event by name with its parameters.
 */
public interface AnalyticsListener {
    void onEvent(@NonNull String name, @NonNull Bundle params);
}
