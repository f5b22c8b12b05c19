/*
 * Accepts a `Disposable` to keep track of, through a single `add` method that returns nothing.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {

    void add(Disposable disposable);
}
