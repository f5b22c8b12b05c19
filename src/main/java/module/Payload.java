package module;

import android.content.Context;

import host.ModuleHost;

/**
 * A part of the app that AppComponent creates once and attaches before first use.
 */
public abstract class Payload {
    public Context context;

    public void attach(ModuleHost host) {
        this.context = host.getContext();
    }
}
