/*
 * Creates one of three component objects from a c_2 container, choosing the branch by the kind set
 * at construction. The constants TRANSPORT, HEARTBEAT and HEARTBEAT_GLOBAL hold kinds 0, 1 and 2.
 * Kind 2 and any other unlisted value take the default branch.
 */
package app.factory;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;

import m1.c_2;
import m1.e_2;
import m1.t_2;

import n2.g_2;

public final class ComponentFactory implements e_2 {

    public final int kind;
    public static final ComponentFactory TRANSPORT = new ComponentFactory(0);
    public static final ComponentFactory HEARTBEAT = new ComponentFactory(1);
    public static final ComponentFactory HEARTBEAT_GLOBAL = new ComponentFactory(2);

    public ComponentFactory(int kind) { this.kind = kind; }

    @Override
    public final Object a(c_2 container) {
        switch (kind) {
            case 0:
                return TransportRegistrar.a(container);
            case 1:
                // Kinds other than 0 cast the container to t_2, so a container of another type
                // fails with ClassCastException.
                return new com.google.firebase.heartbeatinfo.a_2(
                        ((t_2) container).a(Context.class),
                        ((t_2) container).a(g1.d_2.class).d(),
                        ((t_2) container).d(d2.d_2.class),
                        ((t_2) container).e(g_2.class));
            default:
                Set<n2.d_2> set = ((t_2) container).d(n2.d_2.class);
                // Shared registrar, created lazily on first use
                n2.c_2 registrar = n2.c_2.b;
                // Double-checked creation: once n2.c_2.b is set, the unlocked read skips the lock.
                // The second read under the class lock stops two racing threads from each creating
                // an instance.
                if (registrar == null) {
                    synchronized (n2.c_2.class) {
                        registrar = n2.c_2.b;
                        if (registrar == null) {
                            registrar = new n2.c_2(0, null);
                            n2.c_2.b = registrar;
                        }
                    }
                }
                return new n2.b_2(set, registrar);
        }
    }
}
