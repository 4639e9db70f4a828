/*
 * Serializes a DeviceInfo to a string by rendering its toJson form as a JSON object.
 */
package app.userinfo

import app.device.DeviceInfo
import serialization.Serializer

internal class UserInfoSerializer : Serializer<DeviceInfo> {

    override fun serialize(model: DeviceInfo): String {
        return model.toJson().asJsonObject.toString()
    }
}
