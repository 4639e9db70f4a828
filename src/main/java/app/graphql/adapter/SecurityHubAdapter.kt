/*
 * Decodes and encodes the SecurityHub1 object, which holds a UUID id, an optional integer tier
 * level, two optional verification flags and __typename. The integer and boolean fields use
 * Apollo's built-in nullable adapters directly, while id and __typename go through the custom
 * scalar registry in customScalarAdapters. UserAdapter2 calls it through obj().nullable(), so a
 * JSON null securityHub never reaches these methods and that wrapper writes the object braces.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragment.SecurityHub1 as SecurityHub
import app.schema.StringType
import app.schema.UuidType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SecurityHubAdapter: Adapter<SecurityHub> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecurityHub
      {
    var id: String? = null
    var tierLevel: Int? = null
    var facialVerified: Boolean? = null
    var documentVerified: Boolean? = null
    var __typename: String? = null

    // Each recognised key fills one local variable. Index 1, "tierLevel", is read by
    // NullableIntAdapter, so a JSON null gives a null Int rather than an error.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> tierLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> facialVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> documentVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 ->
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // The three optional fields default to null when absent, but id and __typename must have been
    // read or !! throws.
    return SecurityHub(
      id = id!!,
      tierLevel = tierLevel,
      facialVerified = facialVerified,
      documentVerified = documentVerified,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SecurityHub
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("tierLevel")
    // A null tier or flag is written as JSON null, so all five keys always appear in the output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)

    writer.name("facialVerified")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.facialVerified)

    writer.name("documentVerified")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.documentVerified)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

  }

  /**
   * Indices 0 to 4 line up with the branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "tierLevel",
      "facialVerified",
      "documentVerified",
      "__typename",
  )

}
