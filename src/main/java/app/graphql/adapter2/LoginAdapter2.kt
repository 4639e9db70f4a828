/*
 * Reads and writes the data payload of the reset-MFA mutation, whose only field is login, decoded
 * by AuthenticationResponseAdapter2 through a nullable object wrapper without the extra flag used
 * by the fragment-backed adapters here.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.ResetMFAMutation

internal object LoginAdapter2 : Adapter<ResetMFAMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "login"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetMFAMutation.Data {
    var login: ResetMFAMutation.Login? = null

    // Stops at the first selectName result that is not 0; a missing or null login yields Data with
    // login set to null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> login = Adapters.nullable(Adapters.obj(AuthenticationResponseAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ResetMFAMutation.Data(
      login = login
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResetMFAMutation.Data) {
    writer.name("login")
    Adapters.nullable(Adapters.obj(AuthenticationResponseAdapter2)).toJson(writer, customScalarAdapters, value.login)
  }
}
