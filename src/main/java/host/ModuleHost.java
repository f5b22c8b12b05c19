package host;

import android.content.Context;

/**
 * What gives a Payload its context when it is attached.
 */
public interface ModuleHost {
    Context getContext();
}
