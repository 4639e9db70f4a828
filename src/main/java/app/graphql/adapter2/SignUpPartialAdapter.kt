/*
 * Converts the top-level data of SignUpPartialMutation, a single signUpPartial field whose nested
 * object is delegated to SignUpPartialResultAdapter both when reading and when writing.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SignUpPartialMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SignUpPartialAdapter : Adapter<SignUpPartialMutation.Data> {
  /**
   * Only index 0 is matched in fromJson; any other selectName result ends the read.
   */
  val RESPONSE_NAMES = listOf("signUpPartial")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpPartialMutation.Data {
    var signUpPartial: SignUpPartialMutation.SignUpPartialResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> signUpPartial = Adapters.nullable(Adapters.obj(SignUpPartialResultAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response lacking signUpPartial produces Data with signUpPartial = null.
    return SignUpPartialMutation.Data(signUpPartial = signUpPartial)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpPartialMutation.Data) {
    writer.name("signUpPartial")
    // The key is written even if signUpPartial is null.
    Adapters.nullable(Adapters.obj(SignUpPartialResultAdapter)).toJson(writer, customScalarAdapters, value.signUpPartial)
  }
}
