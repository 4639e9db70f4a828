/*
 * Maps the UpdateUserPreferences object of the anti-phishing-code mutation to and from JSON. Its
 * only field, communication, is a nested object handed to AntiPhishingCodeDataAdapter, wrapped so
 * that a JSON null stays null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.SetAntiPhishingCodeMutation

object CommunicationDataAdapter : Adapter<SetAntiPhishingCodeMutation.UpdateUserPreferences> {
  val RESPONSE_NAMES: List<String> = listOf("communication")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAntiPhishingCodeMutation.UpdateUserPreferences {
    var communication: SetAntiPhishingCodeMutation.Communication? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested adapter parses the whole communication object, and the cast only narrows the
        // result type. If the key never appears, communication stays null.
        0 -> communication = Adapters.nullable(Adapters.obj(AntiPhishingCodeDataAdapter)).fromJson(reader, customScalarAdapters) as SetAntiPhishingCodeMutation.Communication?
        else -> break
      }
    }
    return SetAntiPhishingCodeMutation.UpdateUserPreferences(communication = communication)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAntiPhishingCodeMutation.UpdateUserPreferences) {
    // Writing mirrors reading: one name, then the nested object or null.
    writer.name("communication")
    Adapters.nullable(Adapters.obj(AntiPhishingCodeDataAdapter)).toJson(writer, customScalarAdapters, value.communication)
  }
}
