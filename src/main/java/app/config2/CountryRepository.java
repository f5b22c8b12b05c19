/*
 * Finds a Country by its region code in a list that is parsed lazily from an asset JSON file and
 * cached in countries. The asset is countries_ru.json when the app language resolves to "ru" and
 * countries.json otherwise. The context used to open the asset comes from the Payload base class.
 */
package app.config2;

import android.text.TextUtils;

import com.syvitia.weather.core.module.system.model.Country;

import app.util.GsonHolder;

import module.Payload;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class CountryRepository extends Payload {
    public ArrayList<Country> countries = null;

    public final Country findByRegion(final String abbr) {
        if (!TextUtils.isEmpty(abbr)) {
            // 从assets/加载国家列表
            List<Country> list;
            // The list loads whenever the cache is null or empty, so a failed or empty load is
            // retried on the next call. Once the cache is filled, a later change of language does
            // not reload it.
            if (countries == null || countries.size() <= 0) {
                AppConfig.getInstance();
                String string = "ru".equals(AppConfig.getLocaleLanguage()) ? "countries_ru.json" : "countries.json";
                String json = "";

                InputStream is = null;
                try {
                    is = context.getResources().getAssets().open(string);
                    byte[] bytes = new byte[is.available()];
                    is.read(bytes);
                    json = new String(bytes, "UTF-8");
                } catch (IOException ignored) {
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception ignored) {
                        }
                    }
                }

                //转成国家列表
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // A parse error is only printed and leaves countries unchanged, so the
                        // lookup below then returns null.
                        countries = GsonHolder.GSON.fromJson(json, new CountryListType().getType());
                    } catch (Exception e) {
                        e.getMessage();
                        e.printStackTrace();
                    }
                }
                list = countries;
            } else {
                list = countries;
            }

            if (list == null) {
                return null;
            }
            for (Country country : list) {
                // This is an exact, case-sensitive match on region where the first match wins. No
                // match returns null, as does a null or empty abbr.
                if (abbr.equals(country.region)) {
                    return country;
                }
            }
        }
        return null;
    }

}
