/*
 * Converts LifetimeVolumeQuery's SecurityHub to and from a JSON object with one nullable "volumes"
 * object, which LifetimeAdapter reads and writes.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LifetimeVolumeQuery.SecurityHub
import app.graphql.operations.LifetimeVolumeQuery.Volumes
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object VolumesAdapter : Adapter<SecurityHub> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SecurityHub {
    var volumes: Volumes? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested object through LifetimeAdapter and nullable() accepts a JSON
        // null; if the name is absent, volumes also stays null.
        0 -> volumes = LifetimeAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return SecurityHub(
      volumes = volumes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecurityHub
  ) {
    // The name is written even when volumes is null, so the output always contains the key.
    writer.name("volumes")
    LifetimeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.volumes)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "volumes",
  )
}
