/*
 * Converts VerifyPhoneMutation.Data between JSON and the model. On both read and write, the nested
 * verifyPhone object is passed to VerificationStatusAdapter inside obj and nullable wrappers.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.VerifyPhoneMutation

object VerifyPhoneDataAdapter : Adapter<VerifyPhoneMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyPhoneMutation.Data {
    // Null if the response has no verifyPhone key, and a repeated key replaces the earlier value.
    var verifyPhone: VerifyPhoneMutation.VerifyPhone? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any result other than index 0 ends the loop, after which Data is built.
        0 -> verifyPhone = Adapters.nullable(Adapters.obj(VerificationStatusAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return VerifyPhoneMutation.Data(
      verifyPhone = verifyPhone
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyPhoneMutation.Data,
  ) {
    // The key is always written, and a null verifyPhone is passed to the nullable wrapper.
    writer.name("verifyPhone")
    Adapters.nullable(Adapters.obj(VerificationStatusAdapter)).toJson(writer, customScalarAdapters,
        value.verifyPhone)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "verifyPhone"
  )
}
