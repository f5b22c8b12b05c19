/*
 * Gson type token that keeps StormInfoResp as the runtime type when deserializing.
 */
package app.hurricane.data

import com.google.gson.reflect.TypeToken
import com.syvitia.weather.core.module.hurricane.model.StormInfoResp

class StormInfoTypeToken : TypeToken<StormInfoResp>()
