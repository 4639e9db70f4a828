package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.LoginMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data of the password login mutation; the result is null when the field is missing or
 * null.
 */
object LoginAdapter : b_2<LoginMutation.Data> {
  val RESPONSE_NAMES = listOf("login")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): LoginMutation.Data {
    var login: LoginMutation.Login? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> login = d_2.b(d_2.d(ChallengeResponseAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LoginMutation.Data(login = login)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: LoginMutation.Data) {
    writer.name("login")
    d_2.b(d_2.d(ChallengeResponseAdapter)).toJson(writer, customScalarAdapters, value.login)
  }
}
