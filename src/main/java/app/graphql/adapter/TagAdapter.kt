/*
 * Converts the Parent type nested in PaymentMethodInstanceWithSiblings to and from JSON. id goes
 * through the UuidType scalar adapter and __typename through the StringType adapter, and both are
 * required. translationTag is optional and uses the same string adapter wrapped in
 * Adapters.nullable. fromJson and toJson handle the fields in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType
import app.graphql.adapter.PaymentMethodInstanceWithSiblings.Parent

object TagAdapter : Adapter<Parent> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "translationTag",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Parent {
    var id: String? = null
    var translationTag: String? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast to String fails if the adapter registered for UuidType produces another type.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(customScalar =  UuidType.type).fromJson(reader,
            customScalarAdapters) as String
        // A JSON null for translationTag is kept as null rather than rejected.
        1 -> translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type))
            .fromJson(reader, customScalarAdapters) as String?
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).fromJson(reader,
            customScalarAdapters) as String
        else -> break
      }
    }
    // The !! throws when id or __typename never appeared in the response.
    return Parent(
      id = id!!,
      translationTag = translationTag,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Parent
  ) {
    // Only name/value pairs are written here, so the enclosing object must already be open.
    writer.name("id")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  UuidType.type).toJson(writer, customScalarAdapters,
        value.id)

    writer.name("translationTag")

    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type))
        .toJson(writer, customScalarAdapters, value.translationTag)

    writer.name("__typename")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

  }
}
