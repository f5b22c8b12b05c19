/*
 * Describes a provider by its component type, parent provider and component entries.
 */
package app.component;

import app.componentinfo.ComponentInfo;

public interface ComponentProvider {
    Class<?> getComponentType();

    ComponentProvider getParentProvider();

    ComponentInfo[] getComponents();
}
