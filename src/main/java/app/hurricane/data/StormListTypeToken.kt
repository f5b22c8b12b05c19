/*
 * Gson type token so that cached JSON turns back into a List of StormListItem objects.
 */
package app.hurricane.data

import com.google.gson.reflect.TypeToken
import com.syvitia.weather.core.module.hurricane.model.StormListItem

class StormListTypeToken : TypeToken<List<StormListItem>>()
