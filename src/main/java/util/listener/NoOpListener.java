/*
 * Implements Listener with empty onShow and onHide bodies, so subclasses override only what they
 * need.
 */
package util.listener;

public class NoOpListener implements Listener {
    public void onShow() { }
    public void onHide() { }
}
