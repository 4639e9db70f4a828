/*
 * Reads and writes MeQuery's SecurityHub object: a UUID id, a tier level, three verification flags
 * and a status string. Only id is required. The other five go through nullable adapters, so a JSON
 * null or an absent key leaves them null. toJson always writes all six keys in the order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.MeQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter : Adapter<MeQuery.SecurityHub> {
  val RESPONSE_NAMES = listOf(
    "id",
    "tierLevel",
    "facialVerified",
    "documentVerified",
    "phoneValidated",
    "status"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.SecurityHub {
    var id: String? = null
    var tierLevel: Int? = null
    var facialVerified: Boolean? = null
    var documentVerified: Boolean? = null
    var phoneValidated: Boolean? = null
    var status: String? = null
    // selectName maps each known key to its index, for example "phoneValidated" to 4 and "status"
    // to 5. The loop stops at the first result outside 0 to 5.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> tierLevel = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> facialVerified = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> documentVerified = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> phoneValidated = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // status wraps the String scalar adapter in Adapters.nullable, while id uses the UUID
        // scalar adapter unwrapped.
        5 -> status = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! on id throws if the id was missing or null. tierLevel, the three flags and status are
    // passed on as read, null included.
    return MeQuery.SecurityHub(
      id = id!!,
      tierLevel = tierLevel,
      facialVerified = facialVerified,
      documentVerified = documentVerified,
      phoneValidated = phoneValidated,
      status = status
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.SecurityHub) {
    // Each name is written before its value even when the value is null, so the output always
    // carries all six keys.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("tierLevel")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
    writer.name("facialVerified")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.facialVerified)
    writer.name("documentVerified")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.documentVerified)
    writer.name("phoneValidated")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.phoneValidated)
    writer.name("status")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.status)
  }
}
