package com.syvitia.weather.core.task;

/**
 * One call made on each listener of a module.
 */
public interface ListenerCallable<L> {
    void call(L listener);
}
