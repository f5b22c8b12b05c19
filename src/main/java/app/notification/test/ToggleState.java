/*
 * Holds two mutable flags that start enabled and not muted.
 */
package app.notification.test;

public final class ToggleState {
    public boolean isEnabled;
    public boolean isMuted;

    public ToggleState() {
        this.isMuted = false;
        this.isEnabled = true;
    }
}
