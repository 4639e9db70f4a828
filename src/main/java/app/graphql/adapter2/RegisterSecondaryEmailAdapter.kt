/*
 * Converts the top-level data of RegisterEmailMutation, a single nullable Boolean named
 * registerSecondaryEmail.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RegisterEmailMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RegisterSecondaryEmailAdapter : Adapter<RegisterEmailMutation.Data> {
  /**
   * fromJson handles only index 0 of this list; any other selectName result ends the loop.
   */
  val RESPONSE_NAMES = listOf("registerSecondaryEmail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterEmailMutation.Data {
    var registerSecondaryEmail: kotlin.Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> registerSecondaryEmail = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key never appears, registerSecondaryEmail stays null and Data is still built.
    return RegisterEmailMutation.Data(registerSecondaryEmail = registerSecondaryEmail)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterEmailMutation.Data) {
    // The key is written on every call, including when the value is null.
    writer.name("registerSecondaryEmail")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.registerSecondaryEmail)
  }
}
