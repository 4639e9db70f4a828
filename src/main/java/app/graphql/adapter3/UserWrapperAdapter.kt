package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.FindUserByUsernameQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the top-level data object that holds a single user.
 */
object UserWrapperAdapter : b_2<FindUserByUsernameQuery.Data> {
   val RESPONSE_NAMES = listOf("user")
   override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): FindUserByUsernameQuery.Data {
      var user: FindUserByUsernameQuery.User? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // The user object may be null; when present its fields are read by
            // UserProfileAdapter2.
            0 -> user = d_2.b(d_2.d(UserProfileAdapter2, false)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // If "user" never appears, user stays null rather than failing.
      return FindUserByUsernameQuery.Data(
         user = user
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FindUserByUsernameQuery.Data) {
      writer.name("user")
         d_2.b(d_2.d(UserProfileAdapter2, false)).toJson(writer, customScalarAdapters, value.user)
   }
}
