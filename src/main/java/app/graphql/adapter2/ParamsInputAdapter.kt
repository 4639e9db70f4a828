/*
 * Writes the variables of the update filter mutation by emitting the params key and handing
 * value.params to UserSettingsInputAdapter through Adapters.obj. The adapter only writes: fromJson
 * always throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.UserSettingsInputAdapter
import app.mutations.UpdateSelsaRenFilterMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ParamsInputAdapter : Adapter<UpdateSelsaRenFilterMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSelsaRenFilterMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateSelsaRenFilterMutation) {
    // params has no Optional check, so the key is written on every call.
    writer.name("params")
    Adapters.obj(UserSettingsInputAdapter).toJson(writer, customScalarAdapters, value.params)
  }
}
