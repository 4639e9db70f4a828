/*
 * Reads and writes the result of the signUpPartial mutation. SignUpPartialResultAdapter holds two
 * optional nested objects and hands each to its own adapter: jwt to TokenAdapter and user to
 * SignUpPartialUserAdapter. Both are wrapped so that a JSON null or a missing key becomes a Kotlin
 * null. SignUpPartialUserAdapter reads the user's one field, id, through the Uuid custom scalar
 * adapter and, unlike the outer object, requires it.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SignUpPartialMutation
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the signUpPartial result: the session token (TokenAdapter) and the new user's id.
 */
internal object SignUpPartialResultAdapter : Adapter<SignUpPartialMutation.SignUpPartialResult> {
  val RESPONSE_NAMES = listOf("jwt", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpPartialMutation.SignUpPartialResult {
    var jwt: SignUpPartialMutation.SignUpPartialJwt? = null
    var user: SignUpPartialMutation.User? = null
    while (true) {
      // Branch 0 reads jwt and branch 1 reads user, matching the order of RESPONSE_NAMES.
      // Adapters.obj opens and closes the nested JSON object around the inner adapter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> jwt = Adapters.nullable(Adapters.obj(TokenAdapter)).fromJson(reader, customScalarAdapters)
        1 -> user = Adapters.nullable(Adapters.obj(SignUpPartialUserAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignUpPartialMutation.SignUpPartialResult(jwt = jwt, user = user)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpPartialMutation.SignUpPartialResult) {
    writer.name("jwt")
    Adapters.nullable(Adapters.obj(TokenAdapter)).toJson(writer, customScalarAdapters, value.jwt)
    writer.name("user")
    Adapters.nullable(Adapters.obj(SignUpPartialUserAdapter)).toJson(writer, customScalarAdapters, value.user)
  }
}

/**
 * Maps the user of the signUpPartial result; its id is required.
 */
internal object SignUpPartialUserAdapter : Adapter<SignUpPartialMutation.User> {
  val RESPONSE_NAMES = listOf("id")

  /**
   * If the response carries no id key, id stays null and the !! below throws a
   * NullPointerException. The whole result fails rather than a user being built without an id.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpPartialMutation.User {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignUpPartialMutation.User(id = id!!)
  }

  /**
   * Writes only the id key; the enclosing object is opened by the caller, such as the obj wrapper
   * in SignUpPartialResultAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpPartialMutation.User) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
