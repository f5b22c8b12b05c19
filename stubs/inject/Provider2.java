/* Stand-in for Firebase components' Provider (Firebase is not served): hands out a component once it is available. */
package inject;

public interface Provider2<T> {
    T get();
}
