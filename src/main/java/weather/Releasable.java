/*
 * Single-method contract for objects whose resources are freed by release.
 */
package weather;

public interface Releasable {
    void release();
}
