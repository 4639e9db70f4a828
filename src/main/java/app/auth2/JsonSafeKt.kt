/*
 * Null receiver, missing key or non-object value all yield null.
 */
package app.auth2

import org.json.JSONObject

fun JSONObject?.optJsonObject(key: String): JSONObject? = runCatching { this?.getJSONObject(key) }.getOrNull()
