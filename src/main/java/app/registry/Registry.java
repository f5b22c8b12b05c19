package app.registry;

/**
 * Keeps the callbacks of requests in flight, so that a screen can drop them all when it goes away.
 */
public interface Registry {
    void register(RegistryEntry entry);

    void unregister(RegistryEntry entry);
}
