/*
 * Converts the operation user fragment of the payment operation details query. It holds first and
 * last names as nullable strings and a nullable preferences object handed to ProfileDataAdapter.
 * No key is required, so fromJson builds a result even from an empty object. toJson writes all
 * three names whatever their values.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object UserProfileAdapter5: Adapter<GetPaymentOperationDetailsQuery.OnAuth__OperationUser> {
   val RESPONSE_NAMES = listOf("firstName", "lastName", "preferences")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetPaymentOperationDetailsQuery.OnAuth__OperationUser {
      var _firstName: String? = null
      var _lastName: String? = null
      var _preferences: GetPaymentOperationDetailsQuery.Preferences1? = null
      while (true) {
         // Keys are taken in any order. For an object with only lastName, selectName yields 1 and
         // the loop then breaks, leaving firstName and preferences null.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _firstName =
               Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
               customScalarAdapters)
            1 -> _lastName =
               Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
               customScalarAdapters)
            // preferences passes false to obj, and toJson passes the same flag, so both directions
            // wrap the object alike.
            2 -> _preferences =
               Adapters.nullable(Adapters.obj(ProfileDataAdapter, false)).fromJson(reader,
               customScalarAdapters)
            else -> break
         }
      }
      return GetPaymentOperationDetailsQuery.OnAuth__OperationUser(firstName = _firstName,
            lastName = _lastName, preferences = _preferences)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentOperationDetailsQuery.OnAuth__OperationUser,
   ) {
      // The pairs are written into an object the caller has already opened.
      writer.name("firstName")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
            value.firstName)
      writer.name("lastName")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
            value.lastName)
      writer.name("preferences")
      Adapters.nullable(Adapters.obj(ProfileDataAdapter, false)).toJson(writer, customScalarAdapters,
            value.preferences)
   }
}
