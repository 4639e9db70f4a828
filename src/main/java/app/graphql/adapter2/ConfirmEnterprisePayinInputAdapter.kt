/*
 * Serialises the variables of ConfirmEnterprisePayinMutation into a JSON object, and deserialising
 * throws IllegalStateException because the type is only used as input. The payin id is written
 * through the adapter registered for the UUID scalar, and mfaCode is written only when its
 * Optional is Present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.mutations.ConfirmEnterprisePayinMutation
import app.schema.StringType
import app.schema.UuidType

internal object ConfirmEnterprisePayinInputAdapter : Adapter<ConfirmEnterprisePayinMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmEnterprisePayinMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmEnterprisePayinMutation) {
    writer.name("confirmEnterprisePayinId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.confirmEnterprisePayinId)
    // An Absent mfaCode leaves the key out, while Present(null) writes an explicit null through
    // the nullable wrapper.
    if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
  }
}
