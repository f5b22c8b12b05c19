/*
 * Declares a no-argument execute task, typed by a Payload subtype that execute never receives.
 */
package util.listener;

import module.Payload;

public interface Task2<T extends Payload> {
    void execute();
}
