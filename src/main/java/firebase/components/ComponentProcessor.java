/*
 * Copies a registrar's component list in its original order, passing entries whose a field is null
 * through unchanged and rebuilding every other entry.
 */
package firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import m1.b_2;
import m1.f;

import n2.e_2;

public final class ComponentProcessor implements f {
    @Override
    public final List<b_2<?>> a(ComponentRegistrar component) {
        ArrayList newComponents = new ArrayList();
        for (b_2<?> dep : component.getComponents()) {
            String interfaceName = dep.a;
            if (interfaceName != null) {
                e_2 provider = new e_2(interfaceName, dep, 1);
                // Every other constructor argument is copied from the original; only the sixth is
                // swapped for the e_2 built from the name, the original entry and 1.
                dep = new b_2(interfaceName, dep.b, dep.c, dep.d, dep.e, provider, dep.g);
            }
            newComponents.add(dep);
        }
        return newComponents;
    }
}
