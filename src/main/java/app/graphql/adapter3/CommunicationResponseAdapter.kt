/*
 * Maps the userPreferences object of the phishing-code query to and from JSON. Its one field,
 * communication, is a nullable object handled by AntiPhishingAdapter. fromJson reads until
 * selectName gives an index other than 0, and toJson writes the same name through the same wrapped
 * adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPhishingCodeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object CommunicationResponseAdapter : Adapter<GetPhishingCodeQuery.UserPreferences> {
  val RESPONSE_NAMES: List<String> = listOf("communication")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhishingCodeQuery.UserPreferences {
    // This stays null when the response has no communication field, and that null is passed into
    // UserPreferences.
    var _communication: GetPhishingCodeQuery.Communication? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _communication = Adapters.nullable(Adapters.obj(AntiPhishingAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPhishingCodeQuery.UserPreferences(
      communication = _communication
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPhishingCodeQuery.UserPreferences,
  ) {
    writer.name("communication")
    // The nullable wrapper lets a null communication be written as well as a present one.
    Adapters.nullable(Adapters.obj(AntiPhishingAdapter,
        false)).toJson(writer, customScalarAdapters, value.communication)
  }
}
