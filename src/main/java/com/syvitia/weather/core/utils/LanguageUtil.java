/*
 * Converts between Android Locale objects and two sets of string codes, the short codes such as
 * kr, jp, arb, vn, pt_br and es_la and plain language tags, and applies a chosen Locale to an
 * app's resources. Read paths start from Locales.getCurrentLocale or Locale.getDefault and map the
 * result to a code. Write paths take a code, usually the one stored in ConfigMng, turn it into a
 * Locale with serverLanguageToLocale, and pass it to updateLanguage or to the Configuration
 * overload of restoreLanguage. updateLanguage changes the process-wide default Locale as well as
 * the Context configuration, so later calls to getLocalLanguage, or to initLanguageConfig with an
 * empty code, see the newly set language.
 */
package com.syvitia.weather.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.syvitia.weather.core.module.system.ConfigMng;

import java.util.Locale;

import app.device.Locales;

/**
 * Language tools
 */
public class LanguageUtil {
    private static final String TAG = "LanguageUtil";

    // Get a supported language
    private static Locale getAvailableLocale(Locale locale) {
        String language;
        String country;
        try {
            language = locale.getLanguage();
            country = locale.getCountry();
            // Returns the first entry of Locale.getAvailableLocales whose language and country
            // both equal the input's. A locale the runtime does not list is returned unchanged,
            // and any exception thrown during the scan also falls back to the input.
            for (Locale availableLocale : Locale.getAvailableLocales()) {
                if (language.equals(availableLocale.getLanguage()) && (country == null || country.equals(availableLocale.getCountry()))) {
                    return availableLocale;
                }
            }
        } catch (Throwable t) {
            // Exception ignored
        }
        return locale;
    }

    private static Locale getContextLocale(final Configuration configuration) {
        // From API 24 (N) the first entry of the configuration's LocaleList is used, and older
        // releases read the single locale field. Callers treat a null result as a mismatch and go
        // on to apply their own locale.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    /**
     * Get the current language; Chinese is mapped to simplified or traditional by region
     */
    public static Locale getCurrLanguage() {
        // Only the language part decides. Any zh locale becomes SIMPLIFIED_CHINESE when the
        // current locale's country is CN and TRADITIONAL_CHINESE otherwise, so zh_HK and zh_SG
        // both come out as TRADITIONAL_CHINESE.
        Locale locale = getSystemLocale();
        if ("zh".equals(locale.getLanguage())) {
            if ("CN".equals(Locales.getCurrentLocale().getCountry())) {
                locale = Locale.SIMPLIFIED_CHINESE;
            } else {
                locale = Locale.TRADITIONAL_CHINESE;
            }
        }
        return locale;
    }

    public static String getCurrLanguageString() {
        return getCurrLanguageString(getCurrLanguage());
    }

    public static String getCurrLanguageString(Locale locale) {
        // Builds a hyphenated tag rather than the underscore codes used elsewhere in this class:
        // zh with country CN gives zh-CN, and any other zh gives zh-TW. The country is read from
        // Locales.getCurrentLocale, not from the passed locale, so a zh_CN argument yields zh-TW
        // when the current locale's country is not CN. A null locale gives an empty string.
        if (locale != null) {
            String language = locale.getLanguage();
            if ("zh".equals(language)) {//Chinese in a different format
                if ("CN".equals(Locales.getCurrentLocale().getCountry())) {
                    language = language + "-CN";
                } else {
                    language = language + "-TW";
                }
            }
            //Legacy language codes used by Android
            if (language.equals("in")) {
                language = "id";
            }
            if (language.equals("ji")) {
                language = "yi";
            }
            return language;
        }
        return "";
    }


    /**
     * Get the country of the system locale
     */
    public static String getCurrSystemCountry() {
        Locale locale = getSystemLocale();
        String country = locale.getCountry();
        return country;
    }

    /**
     * Obtaining Current System Language
     */
    public static String getCurrSystemLanguage() {
        Locale locale = getSystemLocale();
        String language = locale.getLanguage();
        return language;
    }

    public static Locale getSystemLocale() {
        // The system-locale getters here all read Locales.getCurrentLocale, while getLocalLanguage
        // and initLanguageConfig read Locale.getDefault, which updateLanguage overwrites.
        return Locales.getCurrentLocale();
    }

    /**
     * Get the system language in the server format, without region
     */
    public static String getCurrSystemLanguageToServer() {
        Locale locale = getSystemLocale();
        // With simply set to true, regional variants collapse to their language: zh_TW, zh_CN and
        // zh_HK all give zh, pt_BR gives pt, and es_US gives es.
        return localLanguageToServer(locale, true);
    }

    /**
     * Get the system language in the server format, with region
     */
    public static String getCurrSystemLanguageToServerDef() {
        Locale locale = getSystemLocale();
        // Keeps the region: zh_HK gives zh_HK, pt_BR gives pt_br, and es_US gives es_la.
        return localLanguageToServer(locale, false);
    }

    /**
     * Get platform format (local)
     * @param default_language returned when the default locale needs no mapping
     */
    public static String getLocalLanguage(String default_language) {
        // The result comes from Locale.getDefault, not from the parameter, which is returned only
        // when no rule matches. The Russian rule is checked first and matches several countries
        // whatever the language, so a default of uk_UA or en_KZ gives ru. pt matches only with
        // country BR and es only with US, so pt_PT falls through to default_language.
        Locale one = Locale.getDefault();
        String one_s = one.getLanguage();
        String country_s = one.getCountry();
        //Similar to Russian Region
        if (isRuCountry(one_s, country_s)) {
            return "ru";
        }
        if ("ko".equals(one_s)) {
            return "kr";
        }
        if ("ja".equals(one_s)) {
            return "jp";
        }
        if ("in".equals(one_s)) {
            return "id";
        }
        if ("ar".equals(one_s)) {
            return "arb";
        }
        if ("vi".equals(one_s)) {
            return "vn";
        }
        if (("pt").equals(one_s) && ("br".toUpperCase()).equals(country_s)) {
            return "pt_br";
        }
        if (("es").equals(one_s) && ("US").equals(country_s)) {
            return "es_la";
        }
        return default_language;

    }

    /**
     * Initialize language configuration
     * @param language Determining Incoming Language Configuration
     */
    public static void initLanguageConfig(Context mContext, String language) {
        // A null or empty code applies the current default Locale after localLanguageToLocale
        // normalizes it, and any other code is read as a server code.
        if (TextUtils.isEmpty(language)) {
            Locale mlocal = Locale.getDefault();
            // Here the normalizer receives Java language codes, so ko_KR reaches the final branch
            // and becomes plain ko, and zh_HK becomes plain zh. Only zh_CN, zh_TW, pt_BR and es_US
            // keep their country.
            Locale cc = localLanguageToLocale(mlocal.getLanguage(), mlocal.getCountry());
            updateLanguage(mContext, cc);
        } else {
            Locale locale = serverLanguageToLocale(language);
            updateLanguage(mContext, locale);
        }

    }

    private static boolean isRuCountry(String language, String country) {
        // True for language ru in any letter case, or for any of nine country codes whatever the
        // language. Callers test it before every other rule, so it also overrides, for example, a
        // zh or en language in those countries.
        return "AM".equals(country) || "GE".equals(country) || "UA".equals(country) || "TJ".equals(country) ||
                "KZ".equals(country) || "BY".equals(country) || "AZ".equals(country) || "TM".equals(country)
                || "KG".equals(country) || ("ru").equalsIgnoreCase(language);
    }

    /**
     * Platform language to Locale
     */
    private static Locale localLanguageToLocale(String language, String country) {
        Locale locale;
        if (isRuCountry(language, country)) {//Avoiding errors caused by relying on ru only on countries
            locale = new Locale("ru");
        } else if ("zh".equals(language) && "CN".equals(country)) {
            locale = new Locale("zh", "CN"); //Simplified Chinese
        } else if ("zh".equals(language) && ("TW".equals(country))) {
            locale = new Locale("zh", "TW"); //Traditional Chinese
        } else if ("kr".equals(language)) {
            locale = new Locale("ko");//Korean
        } else if ("id".equals(language)) {
            locale = new Locale("in");//Indonesian
        } else if ("jp".equals(language)) {
            locale = new Locale("ja"); //Japanese
        } else if ("arb".equals(language)) {
            locale = new Locale("ar");//Arabic
        } else if ("vn".equals(language)) {
            locale = new Locale("vi");//Vietnamese
        } else if (("pt").equals(language) && ("br".toUpperCase()).equals(country)) {
            locale = new Locale("pt", "br".toUpperCase());
        } else if (("es").equals(language) && ("US".toUpperCase()).equals(country)) {
            locale = new Locale("es", "US".toUpperCase());
        } else {
            locale = new Locale(language);
        }
        return locale;

    }

    /**
     * Convert Platform Language Format to Server Language Format
     * @param simply if true, the region is left out
     */
    private static String localLanguageToServer(Locale locale, boolean simply) {
        // Each short code produced here is mapped back by serverLanguageToLocale, for example
        // pt_BR to pt_br and back to pt_BR. Any other locale returns its bare language, so en_GB
        // gives en in both modes.
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (("zh").equals(language) && ("TW").equals(country)) {
            return simply ? "zh" : "zh_TW";
        } else if (("zh").equals(language) && ("CN").equals(country)) {
            return simply ? "zh" : "zh_CN";
        } else if (("zh").equals(language) && ("HK").equals(country)) {
            return simply ? "zh" : "zh_HK";
        } else if (("ko").equals(language)) {
            return "kr";
        } else if (("in").equals(language)) {
            return "id";
        } else if (("ja").equals(language)) {
            return "jp";
        } else if (("ar").equals(language)) {
            return "arb";
        } else if (("vi").equals(language)) {
            return "vn";
        } else if (("pt").equals(language) && ("br".toUpperCase()).equals(country)) {
            return simply ? "pt" : "pt_br";
        } else if (("es").equals(language) && ("US").equals(country)) {
            return simply ? "es" : "es_la";
        } else {
            return language;
        }
    }

    /**
     * Restore the application language setting
     */
    public static Context restoreLanguage(Context mContext){
        // Applies the code stored in ConfigMng and returns the Context to use for resources: a new
        // configuration context when the locale changed, otherwise the one passed in. Any
        // exception, for example if the stored code is null and reaches new Locale, returns the
        // passed Context.
        try{
            Locale locale = serverLanguageToLocale(ConfigMng.getLanguageToServer());
            return updateLanguage(mContext, locale);

        }catch(Exception e){
            e.getMessage();
        }
        return mContext;

    }

    /**
     * Server language to Locale
     */
    public static Locale serverLanguageToLocale(String serverLanguage){
        // Codes that are not listed fall through to new Locale(code), so plain tags such as en or
        // fr work directly. An unlisted underscore code such as en_US becomes a Locale whose
        // language is the whole string in lower case. es_la maps to es_US, which
        // localLanguageToServer turns back into es_la.
        Locale cc;
        if("zh_TW".equals(serverLanguage)){
            cc = new Locale("zh", "TW");//Traditional Chinese
        }else if("zh_CN".equals(serverLanguage)){
            cc = new Locale("zh", "CN");//Simplified Chinese
        }else if("zh_HK".equals(serverLanguage)){
            cc = new Locale("zh", "HK");
        }else if("kr".equals(serverLanguage)){
            cc = new Locale("ko");//Korean
        }else if("id".equals(serverLanguage)){
            cc = new Locale("in");
        }else if("jp".equals(serverLanguage)){
            cc = new Locale("ja");//Japanese
        }else if("arb".equals(serverLanguage)){
            cc = new Locale("ar");//Arabic
        }else if("vn".equals(serverLanguage)){
            cc = new Locale("vi");//Vietnamese
        }else if(("pt_br").equals(serverLanguage)){
            cc = new Locale("pt", "br".toUpperCase());
        }else if(("es_la").equals(serverLanguage)) {
            cc = new Locale("es", "US".toUpperCase());
        }else{
            cc = new Locale(serverLanguage);
        }
        return cc;
    }

    /**
     * Change the language of the application
     *
     * @param locale Language to modify
     */
    public static Context updateLanguage(Context mContext, Locale locale) {
        // A null Context or Locale returns the Context untouched. Locale.setDefault runs before
        // the match check in updateContextLocal, so the process-wide default changes even when the
        // Context already shows this language and is returned as is.
        if(mContext == null || locale == null){
            return mContext;
        }
        // Match against the supported languages
        locale = getAvailableLocale(locale);
        Locale.setDefault(locale);
        return updateContextLocal(mContext, locale);

    }

    private static Context updateContextLocal(Context context, Locale locale) {
        // Returns the original Context when its configuration already has the same language and
        // country. Otherwise it edits the Configuration taken from Resources, builds a new Context
        // from it, and also pushes it into the existing Resources, so both the returned Context
        // and holders of the old Resources see the new locale.
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale contextLocale = getContextLocale(configuration);
        if (contextLocale != null && locale.getLanguage().equals(contextLocale.getLanguage())) {//Distinguishing between Regions
            String country = locale.getCountry();
            if (country == null || country.equals(contextLocale.getCountry())) {
                return context;
            }
        }
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Setting the layout direction from the locale makes ar, for example, switch the
        // configuration to right-to-left.
        configuration.setLayoutDirection(locale);
        configuration.setLocale(locale);
        if (currentapiVersion >= Build.VERSION_CODES.N) {
            // On API 24 and above the list is replaced by a one-entry list, so no other preferred
            // locale stays in it.
            configuration.setLocales(new LocaleList(locale));
        }
        Context updateContext = context.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return updateContext;
    }

    public static void restoreLanguage(Context mContext, Configuration configuration) {
        // The saved server code passes through getLocalLanguage, which reads the default locale
        // and returns the saved code only when the default needs no mapping. The resulting code is
        // then mapped back to a Locale.
        Locale locale = serverLanguageToLocale(getLocalLanguage(ConfigMng.getLanguageToServer()));
        // A null Context does nothing. The early return uses the same language-and-country check
        // as updateContextLocal. Unlike that path, this one neither sets Locale.getDefault nor
        // creates a new Context: it writes into the given configuration and the Context's
        // Resources.
        if (mContext != null) {
            Resources resources = mContext.getResources();
            Locale contextLocale = getContextLocale(configuration);
            if (contextLocale != null && locale.getLanguage().equals(contextLocale.getLanguage())) {//Distinguishing between Regions
                String country = locale.getCountry();
                if (country == null || country.equals(contextLocale.getCountry())) {
                    return;
                }
            }
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion >= Build.VERSION_CODES.N) {
                configuration.setLocales(LocaleList.getDefault());
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

    }
}
