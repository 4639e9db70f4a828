/*
 * Converts an OpenRequestsQuery.Node, an id plus an optional secondParty, between JSON and Kotlin.
 * The id is read as a UUID custom scalar, and secondParty is handed to AuthUnionAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OpenRequestsQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import com.apollographql.apollo3.api.obj
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PartyPairAdapter : Adapter<OpenRequestsQuery.Node> {
  val RESPONSE_NAMES = listOf("id", "secondParty")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenRequestsQuery.Node {
    var _id: String? = null
    var _secondParty: OpenRequestsQuery.SecondParty? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // secondParty goes through a buffered object adapter wrapped in nullable, so a JSON null
        // leaves it null.
        1 -> _secondParty = nullable(AuthUnionAdapter.obj(true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is required: if the response held no id key, the !! throws NullPointerException, while a
    // missing secondParty just stays null.
    return OpenRequestsQuery.Node(
      id = _id!!,
      secondParty = _secondParty,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpenRequestsQuery.Node,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("secondParty")
    nullable(AuthUnionAdapter.obj(true)).toJson(writer, customScalarAdapters, value.secondParty)
  }
}
