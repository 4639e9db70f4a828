/*
 * Writes the params variable of the anti-phishing-code mutation by handing the whole object to
 * UserSettingsInputAdapter. Parsing is unsupported and always throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.UserSettingsInputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.SetAntiPhishingCodeMutation

object ParamsInputAdapter3 : Adapter<SetAntiPhishingCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAntiPhishingCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAntiPhishingCodeMutation) {
    // params is always written, with no Optional check and no null wrapper, so it must hold an
    // object.
    writer.name("params")
    Adapters.obj(UserSettingsInputAdapter).toJson(writer, customScalarAdapters, value.params)
  }
}
