/*
 * Converts a user found by FindUserByUsernameQuery between JSON and FindUserByUsernameQuery.User.
 * id and email use the custom scalar adapters looked up for UuidType and EmailType, isGuest is a
 * plain Boolean, and username and avatar are optional strings. The three required fields are
 * checked with !! once the loop ends, so a partial object fails to decode. UserWrapperAdapter
 * calls this adapter for its user field.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FindUserByUsernameQuery
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserProfileAdapter2 : Adapter<FindUserByUsernameQuery.User> {
   val RESPONSE_NAMES = listOf("id", "email", "isGuest", "username", "avatar")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindUserByUsernameQuery.User {
      var id: kotlin.String? = null
      var email: kotlin.String? = null
      var isGuest: kotlin.Boolean? = null
      var username: kotlin.String? = null
      var avatar: kotlin.String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
            // email is required and is read through the EmailType adapter registered in
            // customScalarAdapters, not the plain StringType one.
            1 -> email = customScalarAdapters.responseAdapterFor<String>(EmailType.type).fromJson(reader, customScalarAdapters)
            // isGuest uses Adapters.BooleanAdapter without the Adapters.nullable wrapper, so it has no null handling of its own.
            2 -> isGuest = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> username = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            4 -> avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // With {"id": ..., "email": ..., "isGuest": false}, the result has username and avatar null;
      // dropping isGuest makes isGuest!! throw even though id and email were read.
      return FindUserByUsernameQuery.User(
         id = id!!,
         email = email!!,
         isGuest = isGuest!!,
         username = username,
         avatar = avatar
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindUserByUsernameQuery.User) {
      writer.name("id")
         customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
         customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
      // isGuest is non-null here, so BooleanAdapter always writes a true or false value.
      writer.name("isGuest")
         Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isGuest)
      // username and avatar may be written as null values, but their names are still emitted.
      writer.name("username")
         Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.username)
      writer.name("avatar")
         Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.avatar)
   }
}
