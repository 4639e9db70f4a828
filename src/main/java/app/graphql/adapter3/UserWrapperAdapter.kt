/*
 * Builds the top-level Data of FindUserByUsernameQuery from its single user field, passing the
 * nested object to UserProfileAdapter2 in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FindUserByUsernameQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserWrapperAdapter : Adapter<FindUserByUsernameQuery.Data> {
   val RESPONSE_NAMES = listOf("user")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindUserByUsernameQuery.Data {
      var user: FindUserByUsernameQuery.User? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> user = Adapters.nullable(Adapters.obj(UserProfileAdapter2)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // A missing or null user gives Data with user null, so a lookup that finds nobody still
      // decodes; only a user object that is present must carry its required fields.
      return FindUserByUsernameQuery.Data(
         user = user
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindUserByUsernameQuery.Data) {
      writer.name("user")
         Adapters.nullable(Adapters.obj(UserProfileAdapter2)).toJson(writer, customScalarAdapters, value.user)
   }
}
