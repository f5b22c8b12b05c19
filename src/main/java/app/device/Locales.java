package app.device;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The device's locale: the first of the system's locale list.
 */
public final class Locales {
    private Locales() {
    }

    public static Locale getCurrentLocale() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
