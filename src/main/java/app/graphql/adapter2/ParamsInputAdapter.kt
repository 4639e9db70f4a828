package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.UserSettingsInputAdapter
import app.mutations.UpdateSelsaRenFilterMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Used only to write mutation variables. Reading this type always throws.
 */
public object ParamsInputAdapter : b_2<UpdateSelsaRenFilterMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      UpdateSelsaRenFilterMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: UpdateSelsaRenFilterMutation) {
    // The params key is always written, with no check on value.params.
    writer.name("params")
    d_2.d(UserSettingsInputAdapter).toJson(writer, customScalarAdapters, value.params)
  }
}
