/*
 * Listener action for a feedback result with status 0; it casts the listener to NoOpListener and
 * calls onHide.
 */
package account;

import action.ListenerAction;

import util.listener.Listener;
import util.listener.NoOpListener;

public final class SuccessAction extends ListenerAction {

    @Override
    public final void apply(Listener listener) throws Exception {
        ((NoOpListener) listener).onHide();
    }
}
