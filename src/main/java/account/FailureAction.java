/*
 * Listener action for a failed feedback result; it casts the listener to NoOpListener and calls
 * onShow.
 */
package account;

import action.ListenerAction;

import util.listener.Listener;
import util.listener.NoOpListener;

public final class FailureAction extends ListenerAction {

    @Override
    public final void apply(Listener listener) throws Exception {
        ((NoOpListener) listener).onShow();
    }
}
