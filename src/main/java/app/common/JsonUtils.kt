/*
 * Provides null-tolerant JSONObject readers and a shared Gson serializer. A null receiver gives
 * null, while a failed lookup gives "" for strings, null for objects and false for booleans.
 */
package app.common

import com.google.gson.Gson
import org.json.JSONObject

fun JSONObject?.getStringOrNull(key: String): String? =
    try {
        this?.get(key)?.toString()
    } catch (e: Exception) {
        ""
    }

fun JSONObject?.getJsonObjectOrNull(key: String): JSONObject? =
    try {
        this?.getJSONObject(key)
    } catch (_: Throwable) {
        null
    }

fun JSONObject?.getBooleanOrNull(key: String): Boolean? =
    try {
        this?.getBoolean(key)
    } catch (e: Exception) {
        false
    }

private val GSON = Gson()

fun Any?.toJson(gson: Gson = GSON): String = gson.toJson(this)
