package util.listener;

/**
 * A listener a ListenerDispatcher holds; each ListenerAction casts it to the type it calls.
 */
public interface Listener {
}
