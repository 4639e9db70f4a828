/*
 * Writes the variables of SendLeanplumDeviceIdMutation, both unconditionally: userId through the
 * UuidType scalar adapter and deviceId through the StringType one.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SendLeanplumDeviceIdMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceInputAdapter : Adapter<SendLeanplumDeviceIdMutation> {
    /**
     * Only the write direction exists; reading throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendLeanplumDeviceIdMutation =
        throw IllegalStateException("Input type used in output position")

    /**
     * Neither field is Optional, so both keys always appear, userId first; the two use different
     * registered scalar adapters even though both values are Strings in Kotlin.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendLeanplumDeviceIdMutation) {
        writer.name("userId")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.userId)
        writer.name("deviceId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.deviceId)
    }

}
