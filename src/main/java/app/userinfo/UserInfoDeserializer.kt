/*
 * Turns a serialized string back into a DeviceInfo, returning null instead of throwing when JSON
 * parsing fails.
 */
package app.userinfo

import app.device.DeviceInfo
import callbacks.ValueMapper
import com.google.gson.JsonParseException
import java.util.Locale
import logging.InternalLogger

internal class UserInfoDeserializer(
    private val internalLogger: InternalLogger
) : ValueMapper<String, DeviceInfo?> {

    override fun map(model: String): DeviceInfo? {
        return try {
            DeviceInfo.fromJson(model)
        } catch (e: JsonParseException) {
            internalLogger.log(
                level = InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                messageBuilder = {
                    String.format(Locale.US, "Error while trying to deserialize the serialized UserInfo: %s", model)
                },
                throwable = e
            )
            null
        }
    }

    companion object
}
