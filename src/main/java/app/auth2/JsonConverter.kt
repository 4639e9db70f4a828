/*
 * Turns org.json trees into plain Kotlin maps and lists. Objects become HashMaps and arrays become
 * ArrayLists, and the same applies at each level of nesting. jsonObjectToMap and jsonArrayToList
 * call each other for nested values, so the depth of recursion follows the depth of the JSON.
 */
package app.auth2

import org.json.JSONArray
import org.json.JSONObject

abstract class JsonConverter {
    companion object {
        fun toMap(json: JSONObject): Map<String, Any?> = jsonToMap(json)

        fun jsonToMap(json: JSONObject): Map<String, Any?> {
            var retMap: Map<String, Any?> = HashMap()
            if (json !== JSONObject.NULL) {
                retMap = jsonObjectToMap(json)
            }
            return retMap
        }

        fun jsonArrayToList(array: JSONArray): List<Any?> {
            val list: MutableList<Any?> = ArrayList()
            for (i in 0 until array.length()) {
                // A JSON null element comes back from get as the JSONObject.NULL sentinel, not
                // Kotlin null. It is copied into the list unchanged.
                var value: Any = array.get(i)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                }
                else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                list.add(value)
            }
            return list
        }

        fun jsonObjectToMap(`object`: JSONObject): Map<String, Any?> {
            // Because the result is a HashMap, the key order of the source object is not kept.
            val map: MutableMap<String, Any?> = HashMap()
            val keys = `object`.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // JSON nulls stay as JSONObject.NULL here too. Scalars such as strings, numbers
                // and booleans are stored as they are.
                var value: Any? = `object`.get(key)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                }
                else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                map[key] = value
            }
            return map
        }
    }
}
