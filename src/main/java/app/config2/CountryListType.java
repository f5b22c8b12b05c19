/*
 * Captures the generic type ArrayList<Country> so Gson can parse a JSON array into Country
 * objects.
 */
package app.config2;

import com.google.gson.reflect.TypeToken;
import com.syvitia.weather.core.module.system.model.Country;

import java.util.ArrayList;

class CountryListType extends TypeToken<ArrayList<Country>> {
    public CountryListType() {}
}
