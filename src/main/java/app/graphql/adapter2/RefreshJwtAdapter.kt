/*
 * Reads and writes the top-level data of RefreshJwtMutation. Its one field, refreshJwt, is a
 * nested object decoded and encoded by RefreshJwtDataAdapter through obj and nullable. fromJson
 * stops at the first name that selectName does not match to index 0.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.mutations.RefreshJwtMutation

object RefreshJwtAdapter: Adapter<RefreshJwtMutation.Data> {
  val RESPONSE_NAMES = listOf("refreshJwt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshJwtMutation.Data {
    // Stays null unless a refreshJwt key is read.
    var refreshJwt: app.mutations.RefreshJwtMutation.RefreshJwt? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> refreshJwt = nullable(obj(RefreshJwtDataAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RefreshJwtMutation.Data(refreshJwt = refreshJwt)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefreshJwtMutation.Data,
  ) {
    // Written even when refreshJwt is null.
    writer.name("refreshJwt")
    nullable(obj(RefreshJwtDataAdapter)).toJson(writer, customScalarAdapters, value.refreshJwt)
  }
}
