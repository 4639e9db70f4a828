/*
 * Maps the Partner object of GetPurchaseQuery: id goes through the UuidType adapter, user through
 * UserProfileAdapter and name through the StringType adapter. All three fields are required, so
 * fromJson collects them in any order and then insists that each arrived non-null. toJson writes
 * them in the order id, user, name.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPurchaseQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import app.schema.UuidType

object NamedUserAdapter : Adapter<GetPurchaseQuery.Partner> {
  val RESPONSE_NAMES = listOf("id", "user", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPurchaseQuery.Partner {
    var id: String? = null
    var user: GetPurchaseQuery.User? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          id =
              customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // Unlike the object fields in the other adapters, user has no Adapters.nullable wrapper,
        // which matches the non-null user parameter of the result.
        1 -> user = Adapters.obj(UserProfileAdapter).fromJson(reader, customScalarAdapters)
        2 -> name =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException for a field that was absent; for example,
    // {"id":"x","name":"n"} fails on user.
    return GetPurchaseQuery.Partner(id = id!!, user = user!!, name = name!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPurchaseQuery.Partner
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("user")
    Adapters.obj(UserProfileAdapter).toJson(writer, customScalarAdapters, value.user)
    writer.name("name")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.name)
  }
}
