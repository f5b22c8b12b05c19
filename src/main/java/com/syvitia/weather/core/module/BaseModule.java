package com.syvitia.weather.core.module;

import android.content.Context;

import com.syvitia.weather.core.IInterCore;

/**
 * A part of the core. The core calls onCreate once, before anything else is asked of the module.
 */
public abstract class BaseModule {
    private IInterCore core;

    public void onCreate(IInterCore core) {
        this.core = core;
    }

    public Context getAppContext() {
        return core.getAppContext();
    }
}
