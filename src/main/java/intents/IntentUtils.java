package intents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Intent helpers for handing a job to another app. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The intent to start for the given one: a chooser over the apps that handle it, so the user
     * picks one. Throws ActivityNotFoundException when no installed app handles it.
     */
    public static Intent resolve(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new ActivityNotFoundException("No app handles " + intent.getAction());
        }
        return Intent.createChooser(intent, null);
    }
}
