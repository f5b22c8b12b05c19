/*
 * Holds two `Disposable` slots, each of which can be replaced atomically. Disposing marks every
 * slot with DISPOSED and disposes whatever each slot held.
 */
package app.disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.disposables.Disposable;

public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {
    private static final long serialVersionUID = 2746389416410565408L;

    public DisposableArray() {
        super(2);
    }

    /**
     * The compare-and-set loop retries when another thread changes the slot; the displaced
     * resource is disposed after the swap. `index` must be 0 or 1.
     */
    public boolean replace(int index, Disposable d) {
        Disposable old;
        do {
            old = get(index);
            // The array was already disposed, dispose the incoming resource instead
            if (old == DisposableHelper.DISPOSED) {
                d.dispose();
                return false;
            }
        } while (!compareAndSet(index, old, d));

        if (old != null) {
            old.dispose();
        }
        return true;
    }

    @Override
    public boolean isDisposed() {
        // Only slot 0 is checked, because `dispose` marks slot 0 first.
        return get(0) == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        if (get(0) != DisposableHelper.DISPOSED) {
            int n = length();
            for (int i = 0; i < n; i++) {
                Disposable d = get(i);
                if (d != DisposableHelper.DISPOSED) {
                    // `getAndSet` makes sure each held resource is disposed once, even when two
                    // `dispose` calls race.
                    d = getAndSet(i, DisposableHelper.DISPOSED);
                    if (d != DisposableHelper.DISPOSED && d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }
}
