/*
 * Puts this package's receiver-style number and JSON helpers behind two objects whose members are
 * static on the JVM, so Java code can call NumberUtils.isLessThan(a, b) or
 * JsonUtils.getStringOrNull(json, key) directly. Each member calls the extension of the same name
 * with its first argument as receiver, so null handling is the extension's.
 */
package app.common

import java.math.BigDecimal
import org.json.JSONObject

/* The number and JSON helpers of this package as the objects Kotlin and Java callers name them through. */

object NumberUtils {
    @JvmStatic
    fun parseBigDecimalOrZero(value: String?): BigDecimal = value.parseBigDecimalOrZero()

    @JvmStatic
    fun isGreaterThan(value: Double?, other: Double?): Boolean = value.isGreaterThan(other)

    @JvmStatic
    fun isLessThan(value: Double?, other: Double?): Boolean = value.isLessThan(other)

    @JvmStatic
    fun isIntGreaterThan(value: Int?, other: Int?): Boolean = value.isIntGreaterThan(other)
}

object JsonUtils {
    @JvmStatic
    fun getStringOrNull(json: JSONObject?, key: String): String? = json.getStringOrNull(key)

    @JvmStatic
    fun getJsonObjectOrNull(json: JSONObject?, key: String): JSONObject? = json.getJsonObjectOrNull(key)

    @JvmStatic
    fun getBooleanOrNull(json: JSONObject?, key: String): Boolean? = json.getBooleanOrNull(key)

    @JvmStatic
    fun toJson(value: Any?): String = value.toJson()

    @JvmStatic
    fun toJson2(value: Any?): String = value.toJson()
}
