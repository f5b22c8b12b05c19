package app.weather.util;

/**
 * A flag a callback sets, read later by whoever waits for it (the update check's fallback).
 */
public final class CallbackFlag {
    public boolean element;
}
