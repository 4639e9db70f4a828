package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery.Profile1
import app.schema.StringType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Reads Profile1 for the payment operation details query; avatar is nullable, so an absent or
 * null avatar both give null.
 */
public object ProfileAvatarAdapter : Adapter<Profile1> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Profile1 {
    var avatar: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> avatar = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty object yields Profile1 with avatar null.
    return Profile1(
      avatar = avatar
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Profile1
  ) {
    writer.name("avatar")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().toJson(writer, customScalarAdapters,
        value.avatar)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "avatar",
  )
}
