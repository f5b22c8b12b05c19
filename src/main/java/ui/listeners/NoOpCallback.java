/*
 * LocationListener.Completion implementation whose onDone callback has an empty body.
 */
package ui.listeners;

import app.listener.LocationListener;

public final class NoOpCallback implements LocationListener.Completion {
    @Override
    public void onDone() {
    }
}
