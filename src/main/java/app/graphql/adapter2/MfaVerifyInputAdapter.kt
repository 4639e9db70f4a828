/*
 * Writes the variables of ConfirmOperationMfaCodeMutation as an input object. "id" always goes out
 * through the UuidType adapter, while "mfaCode" goes out only when set. Any call to fromJson
 * throws IllegalStateException, because this adapter only writes.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ConfirmOperationMfaCodeMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MfaVerifyInputAdapter : Adapter<ConfirmOperationMfaCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmOperationMfaCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The writer must already have an object open. id is written first, so it precedes mfaCode in
   * the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmOperationMfaCodeMutation) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    // The "mfaCode" key is written only when the value is com.apollographql.apollo3.api.Optional.Present, so an absent value omits the
    // key entirely rather than sending null.
    if(value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      // The mfaCode Optional is passed whole to Adapters.present over a nullable StringType
      // adapter.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
  }
}
