package com.syvitia.android.weather.model;

import java.util.Locale;

/**
 * One language of the language screen: its shown name, its key, its locale and whether it is the
 * chosen one.
 */
public class LocaleBean {
    public String name;
    public String language;
    public Locale locale;
    public boolean isSelect;
}
