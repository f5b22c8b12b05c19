/*
 * Implements Listener while declaring no members of its own.
 */
package util.listener;

public class EmptyListener implements Listener {
}
