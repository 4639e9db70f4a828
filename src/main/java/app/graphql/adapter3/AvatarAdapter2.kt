package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The only field, avatar, is nullable and stays null when the key is absent.
 */
object AvatarAdapter2 : b_2<GetPayoutOperationDetailsQuery.Profile1> {
  val RESPONSE_NAMES: List<String> = listOf(
    "avatar"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      GetPayoutOperationDetailsQuery.Profile1 {
    var avatar: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The d_2.b wrapper lets a JSON null pass through as a Kotlin null.
        0 -> avatar = app.graphql.runtime.d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))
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
    customScalarAdapters: x_2,
    `value`: GetPayoutOperationDetailsQuery.Profile1
  ) {
    writer.name("avatar")
    app.graphql.runtime.d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))
        .toJson(writer, customScalarAdapters, value.avatar)
  }
}
