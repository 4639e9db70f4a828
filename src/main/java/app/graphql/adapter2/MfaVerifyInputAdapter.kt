package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.ConfirmOperationMfaCodeMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of ConfirmOperationMfaCodeMutation; it is only ever serialized, never read
 * back.
 */
object MfaVerifyInputAdapter : b_2<ConfirmOperationMfaCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): ConfirmOperationMfaCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: ConfirmOperationMfaCodeMutation) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    // The "mfaCode" key is written only when the value is com.apollographql.apollo3.api.Optional.Present, so an absent value omits the
    // key entirely rather than sending null.
    if(value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
  }
}
