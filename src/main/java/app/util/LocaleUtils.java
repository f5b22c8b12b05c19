/*
 * Maps between the app's language codes (such as kr, jp, arb, vn, pt_br and es_la) and Java Locale
 * objects, and applies a chosen locale to a Context's resources. setAppLanguage builds a locale
 * from a stored code via toLocale, or from the system default when no code is given, then hands it
 * to applyLocale. toServerLanguageCode goes the other way, turning a Locale back into such a code.
 * applyLocale changes the JVM default locale and mutates the resources' live configuration.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {

    /**
     * An empty or null language means follow the system. Russian-speaking regions map to ru, a few
     * language and country pairs keep their country, and everything else keeps only the language,
     * e.g. en_GB becomes en. The Context returned by applyLocale is discarded, so the change takes
     * effect through the resources update.
     */
    public static void setAppLanguage(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            Locale systemLocale = Locale.getDefault();
            String lang = systemLocale.getLanguage();
            String country = systemLocale.getCountry();

            Locale targetLocale;

            if (isRussianRegion(lang, country)) {
                targetLocale = new Locale("ru");
            } else if ("zh".equals(lang) && "CN".equals(country)) {
                targetLocale = new Locale("zh", "CN");
            } else if ("zh".equals(lang) && "TW".equals(country)) {
                targetLocale = new Locale("zh", "TW");
            } else if ("kr".equals(lang)) {
                targetLocale = new Locale("ko");
            } else if ("id".equals(lang)) {
                targetLocale = new Locale("in");
            } else if ("jp".equals(lang)) {
                targetLocale = new Locale("ja");
            } else if ("arb".equals(lang)) {
                targetLocale = new Locale("ar");
            } else if ("vn".equals(lang)) {
                targetLocale = new Locale("vi");
            } else if ("pt".equals(lang) && "br".toUpperCase().equals(country)) {
                targetLocale = new Locale("pt", "br".toUpperCase());
            } else if ("es".equals(lang) && "US".toUpperCase().equals(country)) {
                targetLocale = new Locale("es", "US".toUpperCase());
            } else {
                targetLocale = new Locale(lang);
            }

            applyLocale(context, targetLocale);
        } else {
            Locale targetLocale = toLocale(language);
            applyLocale(context, targetLocale);
        }
    }

    public static boolean isRussianRegion(String lang, String country) {
        // Country codes match case-sensitively in upper case, and the language matches
        // case-insensitively; e.g. language uk with country UA gives true.
        return "AM".equals(country)
                || "GE".equals(country)
                || "UA".equals(country)
                || "TJ".equals(country)
                || "KZ".equals(country)
                || "BY".equals(country)
                || "AZ".equals(country)
                || "TM".equals(country)
                || "KG".equals(country)
                || "ru".equalsIgnoreCase(lang);
    }

    /**
     * Here country holds the locale's language and nation holds its country. languageOnly drops
     * the region for zh, pt and es: pt_BR gives pt_br or pt, and es_US gives es_la or es. Unlisted
     * locales return the bare language, so zh with another country gives zh and fr_FR gives fr.
     */
    public static String toServerLanguageCode(Locale locale, boolean languageOnly) {
        String language = null;
        String country = locale.getLanguage();
        String nation = locale.getCountry();
        if ("zh".equals(country) && "TW".equals(nation)) {
            if (languageOnly) {
                language = "zh";
            } else {
                language = "zh_TW";
            }
        } else if ("zh".equals(country) && "CN".equals(nation)) {
            if (languageOnly) {
                language = "zh";
            } else {
                language = "zh_CN";
            }
        } else if ("zh".equals(country) && "HK".equals(nation)) {
            if (languageOnly) {
                language = "zh";
            } else {
                language = "zh_HK";
            }
        } else {
            if ("ko".equals(country)) {
                language = "kr";
            } else if ("in".equals(country)) {
                language = "id";
            } else if ("ja".equals(country)) {
                language = "jp";
            } else if ("ar".equals(country)) {
                language = "arb";
            } else if ("vi".equals(country)) {
                language = "vn";
            } else if ("pt".equals(country) && "br".toUpperCase().equals(nation)) {
                if (languageOnly) {
                    language = "pt";
                } else {
                    language = "pt_br";
                }
            } else if ("es".equals(country) && "US".equals(nation)) {
                if (languageOnly) {
                    language = "es";
                } else {
                    language = "es_la";
                }
            } else {
                language = country;
            }
        }
        return language;
    }

    /**
     * Inverse of toServerLanguageCode for the listed codes, e.g. es_la becomes es_US. Any other
     * string becomes a language-only Locale, and null makes the Locale constructor throw.
     */
    public static Locale toLocale(String language) {
        Locale locale;
        if ("zh_TW".equals(language)) {
            locale = new Locale("zh", "TW");
        } else if ("zh_CN".equals(language)) {
            locale = new Locale("zh", "CN");
        } else if ("zh_HK".equals(language)) {
            locale = new Locale("zh", "HK");
        } else if ("kr".equals(language)) {
            locale = new Locale("ko");
        } else if ("id".equals(language)) {
            locale = new Locale("in");
        } else if ("jp".equals(language)) {
            locale = new Locale("ja");
        } else if ("arb".equals(language)) {
            locale = new Locale("ar");
        } else if ("vn".equals(language)) {
            locale = new Locale("vi");
        } else if ("pt_br".equals(language)) {
            locale = new Locale("pt", "br".toUpperCase());
        } else if ("es_la".equals(language)) {
            locale = new Locale("es", "US".toUpperCase());
        } else {
            locale = new Locale(language);
        }
        return locale;
    }

    /**
     * Returns the given Context unchanged when either argument is null or when the locale already
     * matches.
     */
    public static Context applyLocale(Context context, Locale newLocale) {
        if (context != null && newLocale != null) {
            try {
                String language = newLocale.getLanguage();
                String country = newLocale.getCountry();
                // Swaps the requested locale for an installed one with the same language and
                // country. A Locale's country is an empty string rather than null, so a
                // language-only request matches an installed locale with no country. Any failure
                // during the search keeps the requested locale.
                Locale[] locales = Locale.getAvailableLocales();
                for (Locale candidate : locales) {
                    String lang = candidate.getLanguage();
                    if (language.equals(lang)) {
                        String candidateCountry = candidate.getCountry();
                        if (country != null) {
                            if (country.equals(candidateCountry)) {
                                newLocale = candidate;
                                break;
                            }
                        } else {
                            newLocale = candidate;
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                // ignore
            }

            // Sets the JVM default before the comparison, whether or not the configuration
            // changes.
            Locale.setDefault(newLocale);
            Resources res = context.getResources();
            Configuration config = res.getConfiguration();

            // From Android N on, configurations hold a locale list whose first entry is the
            // primary locale.
            Locale current = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? config.getLocales().get(0)
                    : config.locale;
            // The locale counts as changed when there is no current locale, when the language
            // differs, or when the country differs. For example, current en_US against en is a
            // change because "" differs from "US".
            boolean changed = false;
            if (current == null) {
                changed = true;
            } else {
                String currentLang = current.getLanguage();
                String newLang = newLocale.getLanguage();
                if (!newLang.equals(currentLang)) {
                    changed = true;
                } else {
                    String newCountry = newLocale.getCountry();
                    if (newCountry != null && !newCountry.equals(current.getCountry())) {
                        changed = true;
                    }
                }
            }

            if (changed) {
                // Layout direction follows the locale, so Arabic turns right-to-left.
                config.setLayoutDirection(newLocale);
                config.setLocale(newLocale);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = new LocaleList(newLocale);
                    config.setLocales(localeList);
                }

                // The returned context carries the new configuration, and updateConfiguration also
                // applies it to the existing Resources, which setAppLanguage relies on.
                context = context.createConfigurationContext(config);
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return context;
    }
}
