package event;

import android.os.Bundle;

/** An analytics event with its name and its parameters as a bundle. */
public interface AnalyticsEvent {
    String name();

    Bundle toBundle();
}
