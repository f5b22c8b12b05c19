/*
 * Weak reference to a View; get() returns null once it is collected.
 */
package ui.weakref;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakRef extends WeakReference<View> {
    public ViewWeakRef(View view) {
        super(view);
    }
}
