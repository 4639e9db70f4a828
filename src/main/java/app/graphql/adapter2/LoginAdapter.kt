/*
 * Converts the login mutation's top-level Data, whose only field, login, is a nullable object read
 * and written by ChallengeResponseAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.LoginMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginAdapter : Adapter<LoginMutation.Data> {
  val RESPONSE_NAMES = listOf("login")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
    var login: LoginMutation.Login? = null
    // An absent login key leaves login null; reading stops at the first selectName result other
    // than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> login = Adapters.nullable(Adapters.obj(ChallengeResponseAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LoginMutation.Data(login = login)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
    // The login key is written even when its value is null.
    writer.name("login")
    Adapters.nullable(Adapters.obj(ChallengeResponseAdapter)).toJson(writer, customScalarAdapters, value.login)
  }
}
