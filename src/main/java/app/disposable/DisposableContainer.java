package app.disposable;

import app.rx.DisposableResource;

/**
 * Accepts resources for later disposal; implementations decide when.
 */
public interface DisposableContainer {

    void add(DisposableResource disposable);
}
