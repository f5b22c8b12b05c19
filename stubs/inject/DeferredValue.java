/* Stand-in for Firebase components' Deferred (Firebase is not served): a component that may arrive later; its handler is told when it does. */
package inject;

public interface DeferredValue<T> {

    interface Handler<T> {
        void handle(Provider2<T> provider);
    }
}
