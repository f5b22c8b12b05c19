/*
 * Lets one class act as four factories. Each preset instance carries an index, and the method a
 * forwards the container to the matching registrar's static factory. Indexes other than 0, 1 and 2
 * go to the remote-config registrar.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import m1.c_2;
import m1.e_2;

/**
 * 按序号分派到各注册器的组件工厂
 * 0. abt
 * 1. installations
 * 2. messaging
 * 其余  remoteConfig
 */
public final class ComponentRegistrar2 implements e_2 {
    /**
     * Fixed at construction; the constants below use indexes 0 to 3.
     */
    public final int index;

    public ComponentRegistrar2(int index) {
        this.index = index;
    }

    @Override
    public Object a(c_2 componentContainer) {
        switch (index) {
            case 0: {
                return AbtRegistrar.a(componentContainer);
            }
            case 1: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
            case 2: {
                return FirebaseMessagingRegistrar.a(componentContainer);
            }
            // Index 3, and any value outside 0 to 2, ends up here.
            default: {
                return RemoteConfigRegistrar.a(componentContainer);
            }
        }
    }

    /**
     * Shared constants, so callers reuse one object per registrar instead of building new ones.
     */
    public static final ComponentRegistrar2 abtRegistrar = new ComponentRegistrar2(0);
    public static final ComponentRegistrar2 installationsRegistrar = new ComponentRegistrar2(1);
    public static final ComponentRegistrar2 messagingRegistrar = new ComponentRegistrar2(2);
    public static final ComponentRegistrar2 remoteConfigRegistrar = new ComponentRegistrar2(3);
}
