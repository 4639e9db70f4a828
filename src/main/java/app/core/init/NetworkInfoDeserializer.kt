/*
 * Turns a JSON string back into a NetworkInfo, or returns null when the JSON cannot be parsed. map
 * only forwards to deserialize, so both entry points behave the same.
 */
package app.core.init

import app.device.NetworkInfo
import com.google.gson.JsonParseException
import callbacks.ValueMapper
import logging.InternalLogger
import java.util.Locale

class NetworkInfoDeserializer internal constructor(
    private val internalLogger: InternalLogger
) : ValueMapper<String, NetworkInfo?> {
    override fun map(value: String): NetworkInfo? {
        return deserialize(value)
    }

    fun deserialize(model: String): NetworkInfo? {
        var networkInfo: NetworkInfo? = null
        // Only JsonParseException is caught and logged, for maintainers and telemetry, together
        // with the raw input string. Any other exception propagates to the caller.
        try {
            networkInfo = NetworkInfo.fromJson(model)
        } catch (e: JsonParseException) {
            internalLogger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                { String.format(Locale.US, "Error while trying to deserialize the NetworkInfo: %s", model) },
                e
            )
        }
        // Still null if parsing failed, so callers get null rather than an exception for malformed
        // JSON.
        return networkInfo
    }

    companion object
}
