/*
 * Reads and writes the root Data of LifetimeVolumeQuery, whose single "me" field is handed to
 * SecurityHubAdapter through Adapters.obj and Adapters.nullable. Nothing is required, so an absent
 * "me" leaves me null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.LifetimeVolumeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

object MeQueryAdapter2 : Adapter<LifetimeVolumeQuery.Data> {
  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LifetimeVolumeQuery.Data {
    var me: LifetimeVolumeQuery.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the only match. Any other result from selectName ends the loop, and Data is
        // built from whatever was read by then.
        0 -> me =
            Adapters.nullable(Adapters.obj(SecurityHubAdapter)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    return LifetimeVolumeQuery.Data(me = me)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LifetimeVolumeQuery.Data
  ) {
    writer.name("me")
    Adapters.nullable(Adapters.obj(SecurityHubAdapter)).toJson(writer, customScalarAdapters,
        value.me)
  }
}
