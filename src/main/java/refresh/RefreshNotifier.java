package refresh;

import androidx.lifecycle.MutableLiveData;

/**
 * Tells observers that the saved places changed and what shows them should be refreshed; the
 * value posted carries nothing.
 */
public final class RefreshNotifier extends MutableLiveData<Object> {
    public static final RefreshNotifier instance = new RefreshNotifier();

    public void post(Object value) {
        postValue(value);
    }
}
