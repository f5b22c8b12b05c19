/*
 * Implements Listener with only an empty onShow method.
 */
package util.listener;

public class PartialListener implements Listener {
    public void onShow() { }
}
