/* Stand-in for Play Core's install state listener (StateUpdatedListener), under the name the update code uses. */
package progress;

public interface StateListener {
    /** state is an InstallState. */
    void onStateUpdate(Object state);
}
