/*
 * Reads and writes the Recipient object of GetPayoutOperationDetailsQuery, made of a required
 * email and an optional avatar. email goes through the adapter for the Email scalar, and avatar
 * goes through the String scalar adapter wrapped as nullable.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.EmailType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EmailAvatarAdapter : Adapter<GetPayoutOperationDetailsQuery.Recipient> {
   val RESPONSE_NAMES = listOf("email", "avatar")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.Recipient {
      var _email: String? = null
      var _avatar: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // Email is looked up by EmailType.type, so whichever adapter customScalarAdapters
            // returns for that scalar decides how the value is parsed and written.
            0 -> _email = customScalarAdapters.responseAdapterFor<String>(EmailType.type).fromJson(reader, customScalarAdapters)
            1 -> _avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // A response missing "email" throws a NullPointerException at email!!. A missing or null
      // "avatar" simply becomes null.
      return GetPayoutOperationDetailsQuery.Recipient(
         email = _email!!,
         avatar = _avatar
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutOperationDetailsQuery.Recipient) {
      writer.name("email")
      customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
      writer.name("avatar")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.avatar)
   }
}
