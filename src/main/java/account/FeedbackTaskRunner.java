/*
 * Dispatcher of NoOpListener instances that FeedbackCleanTask notifies with success or failure
 * actions.
 */
package account;

import util.listener.NoOpListener;

import module.ListenerDispatcher;

public final class FeedbackTaskRunner extends ListenerDispatcher<NoOpListener> {}
