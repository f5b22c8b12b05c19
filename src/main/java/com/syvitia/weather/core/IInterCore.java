package com.syvitia.weather.core;

import android.content.Context;

/**
 * What a module sees of the core that created it.
 */
public interface IInterCore {
    Context getAppContext();
}
