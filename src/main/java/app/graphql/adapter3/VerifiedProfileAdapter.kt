/*
 * Reads and writes the result of GetVerificationCodeQuery's verification-code field: an optional
 * UUID id, an optional verified flag and optional JSON metadata. Every local starts null and the
 * loop fills whichever keys arrive, so a partial object still produces a value. toJson emits all
 * three keys in list order, whatever their values.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetVerificationCodeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.JsonType
import app.schema.UuidType
import org.json.JSONObject

object VerifiedProfileAdapter : Adapter<GetVerificationCodeQuery.GetVerificationCode> {
  /**
   * Index 0 "id", 1 "verified" and 2 "metadata" correspond to the when branches, so the list and
   * the branches must be kept aligned when either changes.
   */
  val RESPONSE_NAMES = listOf("id", "verified", "metadata")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetVerificationCodeQuery.GetVerificationCode {
    var id: String? = null
    var verified: Boolean? = null
    var metadata: JSONObject? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id is typed String but decoded by the adapter registered for UuidType, which must
        // therefore yield a String; null is allowed through the nullable wrapper.
        0 ->
            id =
                Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader,
                    customScalarAdapters)
        // Adapters.NullableBooleanAdapter decodes "verified", so null and absent both come through as null.
        1 -> verified = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // "metadata" is decoded through the JSON scalar adapter into a JSONObject value rather than a
        // plain string.
        2 -> metadata =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetVerificationCodeQuery.GetVerificationCode(id = id, verified = verified, metadata =
        metadata)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVerificationCodeQuery.GetVerificationCode
  ) {
    // All three keys are written unconditionally, so null fields appear as named entries rather
    // than being left out.
    writer.name("id")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("verified")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
    writer.name("metadata")
    // The JSONObject is handed to the JsonType adapter from customScalarAdapters, which decides
    // how it is written.
    Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters,
        value.metadata)
  }
}
