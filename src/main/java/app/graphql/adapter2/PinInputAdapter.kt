/*
 * Writes the single pin variable of ValidateMobilePinMutation through the StringType scalar
 * adapter and refuses to read it back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ValidateMobilePinMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PinInputAdapter : Adapter<ValidateMobilePinMutation> {
    /**
     * Always throws, because this adapter only sends variables.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateMobilePinMutation =
    throw IllegalStateException("Input type used in output position")

    /**
     * pin is written with no Optional check, so the key appears on every call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateMobilePinMutation) {
        writer.name("pin")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.pin)
    }
}
