/*
 * Converts the Profile1 object of GetPayoutOperationDetailsQuery, which holds one nullable avatar
 * string, between JSON and Kotlin. fromJson loops over the object's names and stops at the first
 * index other than 0, so a missing avatar key leaves avatar null just as an explicit null does.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters

object AvatarAdapter2 : Adapter<GetPayoutOperationDetailsQuery.Profile1> {
  val RESPONSE_NAMES: List<String> = listOf(
    "avatar"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPayoutOperationDetailsQuery.Profile1 {
    var avatar: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The Adapters.nullable wrapper lets a JSON null pass through as a Kotlin null.
        0 -> avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPayoutOperationDetailsQuery.Profile1(
      avatar = avatar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPayoutOperationDetailsQuery.Profile1
  ) {
    // The avatar key is always written, whatever value.avatar holds, and its value goes through
    // the same nullable wrapper that is used when reading.
    writer.name("avatar")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
        .toJson(writer, customScalarAdapters, value.avatar)
  }
}
