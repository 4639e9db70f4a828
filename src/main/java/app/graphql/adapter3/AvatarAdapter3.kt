/*
 * Decodes and encodes the Profile selection of the payout details query, which holds one optional
 * avatar string read through the registered String scalar adapter. An absent or null avatar key
 * leaves avatar null, and writing always emits the key, as null when there is no avatar.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

public object AvatarAdapter3 : Adapter<GetPayoutOperationDetailsQuery.Profile> {
  public val RESPONSE_NAMES: List<String> = listOf("avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.Profile {
    var avatar: String? = null
    while (true) {
      // selectName gives the index of the next listed key and -1 once the object has no more keys,
      // which ends the loop; unlisted keys are skipped.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPayoutOperationDetailsQuery.Profile(
      avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPayoutOperationDetailsQuery.Profile) {
    writer.name("avatar")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.avatar)
  }
}
