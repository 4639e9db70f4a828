/*
 * Maps the Data of RequestVerificationEmailMutation, a single Boolean field, to and from JSON
 * under the key verifyEmail.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.RequestVerificationEmailMutation

object VerifyEmailDataAdapter : Adapter<RequestVerificationEmailMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("verifyEmail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestVerificationEmailMutation.Data {
    var verifyEmail: Boolean? = null

    // Any index other than 0 ends the loop. A missing key leaves verifyEmail null, and the Data is
    // still built.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          // The boolean adapter is wrapped in nullable, so a JSON null comes through as null.
          0 -> verifyEmail = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
          else -> break
      }
    }

      // The value is passed through unchanged, so null, true and false all reach Data exactly as
      // they were read.
      return RequestVerificationEmailMutation.Data(
      verifyEmail = verifyEmail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestVerificationEmailMutation.Data) {
    writer.name("verifyEmail")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.verifyEmail)
  }
}
