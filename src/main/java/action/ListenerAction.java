package action;

import util.listener.Listener;

/**
 * One call that a ListenerDispatcher makes on each of its listeners.
 */
public abstract class ListenerAction {

    public abstract void apply(Listener listener) throws Exception;
}
