/*
 * Converts the Communication selection of SetAntiPhishingCodeMutation between JSON and its model
 * object. fromJson matches each key by its index in RESPONSE_NAMES and builds the object once the
 * loop ends, while toJson writes that single key back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.SetAntiPhishingCodeMutation
import app.schema.StringType

object AntiPhishingCodeDataAdapter : Adapter<SetAntiPhishingCodeMutation.Communication> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetAntiPhishingCodeMutation.Communication {
    // Stays null if the key is missing, and a repeated key overwrites the earlier value.
    var antiPhishingCode: String? = null
    while (true) {
      // The loop ends on the first result other than index 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> antiPhishingCode =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return SetAntiPhishingCodeMutation.Communication(
      antiPhishingCode = antiPhishingCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetAntiPhishingCodeMutation.Communication,
  ) {
    // There is no beginObject or endObject here, so the caller must already have an object open on
    // the writer.
    writer.name("antiPhishingCode")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.antiPhishingCode)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "antiPhishingCode"
  )
}
