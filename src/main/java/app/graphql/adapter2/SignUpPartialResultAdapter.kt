package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.SignUpPartialMutation
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the signUpPartial result: the session token (TokenAdapter) and the new user's id.
 */
internal object SignUpPartialResultAdapter : b_2<SignUpPartialMutation.SignUpPartialResult> {
  val RESPONSE_NAMES = listOf("jwt", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): SignUpPartialMutation.SignUpPartialResult {
    var jwt: SignUpPartialMutation.SignUpPartialJwt? = null
    var user: SignUpPartialMutation.User? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> jwt = d_2.b(d_2.d(TokenAdapter)).fromJson(reader, customScalarAdapters)
        1 -> user = d_2.b(d_2.d(SignUpPartialUserAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignUpPartialMutation.SignUpPartialResult(jwt = jwt, user = user)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: SignUpPartialMutation.SignUpPartialResult) {
    writer.name("jwt")
    d_2.b(d_2.d(TokenAdapter)).toJson(writer, customScalarAdapters, value.jwt)
    writer.name("user")
    d_2.b(d_2.d(SignUpPartialUserAdapter)).toJson(writer, customScalarAdapters, value.user)
  }
}

/**
 * Maps the user of the signUpPartial result; its id is required.
 */
internal object SignUpPartialUserAdapter : b_2<SignUpPartialMutation.User> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): SignUpPartialMutation.User {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignUpPartialMutation.User(id = id!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: SignUpPartialMutation.User) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
