package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.SignUpPartialMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the data of the partial sign-up mutation.
 */
internal object SignUpPartialAdapter : b_2<SignUpPartialMutation.Data> {
  val RESPONSE_NAMES = listOf("signUpPartial")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): SignUpPartialMutation.Data {
    var signUpPartial: SignUpPartialMutation.SignUpPartialResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested result is nullable and is parsed by SignUpPartialResultAdapter.
        0 -> signUpPartial = d_2.b(d_2.d(SignUpPartialResultAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without the field gives a result of null.
    return SignUpPartialMutation.Data(signUpPartial = signUpPartial)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: SignUpPartialMutation.Data) {
    writer.name("signUpPartial")
    d_2.b(d_2.d(SignUpPartialResultAdapter)).toJson(writer, customScalarAdapters, value.signUpPartial)
  }
}
