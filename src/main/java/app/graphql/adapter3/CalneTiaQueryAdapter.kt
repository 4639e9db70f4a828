package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.FeeLimitsAdapter2 as CalneTiaDataAdapter
import app.graphql.operations.CalneTiaQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CalneTiaQueryAdapter : Adapter<app.graphql.operations.CalneTiaQuery.CalneTiaQueryData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "calneTia"
  )

  /**
   * Only calneTia is recognised; the loop stops at the first index outside the list.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.operations.CalneTiaQuery.CalneTiaQueryData {
    var _calneTia: CalneTiaQuery.CalneTia? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or a missing key both leave calneTia null rather than failing.
        0 -> _calneTia = Adapters.nullable(Adapters.obj(CalneTiaDataAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CalneTiaQuery.CalneTiaQueryData(
      _calneTia
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.operations.CalneTiaQuery.CalneTiaQueryData,
  ) {
    // Always writes the key, emitting null when calneTia is null so the output shape stays fixed.
    writer.name("calneTia")
    Adapters.nullable(Adapters.obj(CalneTiaDataAdapter)).toJson(writer, customScalarAdapters, value.calneTia)
  }
}
