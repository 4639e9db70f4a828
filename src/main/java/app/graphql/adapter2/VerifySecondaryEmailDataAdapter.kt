/*
 * Reads and writes the verifySecondaryEmail response field of the secondary-email verification
 * mutation, a boolean that may be null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.VerifySecondaryEmailMutation

object VerifySecondaryEmailDataAdapter : Adapter<VerifySecondaryEmailMutation.Data> {
  /**
   * Position 0 in this list is the only index fromJson handles.
   */
  val RESPONSE_NAMES: List<String> = listOf("verifySecondaryEmail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifySecondaryEmailMutation.Data {
    var verifySecondaryEmail: Boolean? = null
    // The loop stops at the first selectName result other than 0. If the key never matched, Data
    // is built with null rather than failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> verifySecondaryEmail = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VerifySecondaryEmailMutation.Data(verifySecondaryEmail = verifySecondaryEmail)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySecondaryEmailMutation.Data) {
    // The name is written unconditionally, so the output always contains verifySecondaryEmail,
    // with null when the value is null.
    writer.name("verifySecondaryEmail")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifySecondaryEmail)
  }
}
