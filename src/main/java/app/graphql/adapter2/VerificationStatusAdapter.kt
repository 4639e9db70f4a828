/*
 * Maps the VerifyPhone object of VerifyPhoneMutation to and from JSON. fromJson matches keys
 * against RESPONSE_NAMES, fills four locals and builds the model once the loop ends, and toJson
 * writes the four keys in list order. Only id is required; tierLevel, status and phoneValidated
 * may be missing or null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.VerifyPhoneMutation
import app.schema.StringType
import app.schema.UuidType

object VerificationStatusAdapter : Adapter<VerifyPhoneMutation.VerifyPhone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyPhoneMutation.VerifyPhone {
    // Each local stays null until its key is read, and a repeated key overwrites the earlier
    // value.
    var id: String? = null
    var tierLevel: Int? = null
    var status: String? = null
    var phoneValidated: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read with the UuidType adapter and no nullable wrapper, unlike the three optional
        // fields.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> tierLevel = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // status uses the StringType adapter inside a nullable wrapper, so it may come back null.
        2 -> status =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        3 -> phoneValidated = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id!! throws NullPointerException when the response had no id key. For example, {"tierLevel":
    // 2} fails here, even though the other three fields would be accepted as null.
    return VerifyPhoneMutation.VerifyPhone(
      id = id!!,
      tierLevel = tierLevel,
      status = status,
      phoneValidated = phoneValidated
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyPhoneMutation.VerifyPhone,
  ) {
    // All four keys are written every time, null values included.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("tierLevel")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
    writer.name("status")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.status)
    writer.name("phoneValidated")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.phoneValidated)
  }

  /**
   * Each name's position is the branch index used in fromJson, so reordering here changes which
   * local each key fills.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "tierLevel",
    "status",
    "phoneValidated"
  )
}
