/*
 * Serializes a NetworkInfo by turning it into a JSON object tree and printing that object as a
 * string. serialize only forwards to toJsonString.
 */
package app.core.init

import app.device.NetworkInfo
import serialization.Serializer

class NetworkInfoSerializer internal constructor() : Serializer<NetworkInfo> {
    override fun serialize(model: NetworkInfo): String {
        return toJsonString(model)
    }

    fun toJsonString(model: NetworkInfo): String {
        val jsonObjectModel = model.toJson().asJsonObject
        return jsonObjectModel.toString()
    }
}
