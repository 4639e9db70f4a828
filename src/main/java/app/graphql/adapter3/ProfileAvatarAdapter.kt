package app.graphql.adapter3

import app.graphql.operations.GetPaymentOperationDetailsQuery.AvatarProfile
import app.schema.StringType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Reads AvatarProfile for the payment operation details query; avatar is nullable, so an absent or
 * null avatar both give null.
 */
public object ProfileAvatarAdapter : Adapter<AvatarProfile> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvatarProfile {
    var avatar: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> avatar = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty object yields AvatarProfile with avatar null.
    return AvatarProfile(
      avatar = avatar
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvatarProfile
  ) {
    writer.name("avatar")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().toJson(writer, customScalarAdapters,
        value.avatar)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "avatar",
  )
}
