package module;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

import action.ListenerAction;
import util.listener.Listener;

/**
 * A module that keeps listeners and runs an action on each of them, on the caller's thread.
 */
public abstract class ListenerDispatcher<L extends Listener> extends Payload {
    private final CopyOnWriteArrayList<L> listeners = new CopyOnWriteArrayList<>();

    public void addListener(L listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void notifyListeners(ListenerAction action) {
        for (L listener : listeners) {
            try {
                action.apply(listener);
            } catch (Exception e) {
                // One failing listener does not keep the others from being told.
                Log.w("ListenerDispatcher", "listener failed", e);
            }
        }
    }
}
