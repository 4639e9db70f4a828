/*
 * Maps the single-field MeQuery.CountryInfo object to and from JSON, reading and writing isoCode2
 * through whatever adapter customScalarAdapters registers for StringType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MeQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryCodeAdapter : Adapter<MeQuery.CountryInfo> {
  val RESPONSE_NAMES = listOf(
      "isoCode2"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.CountryInfo {
    var isoCode2: String? = null
    // Only index 0 is handled, so the first result other than 0 ends reading the object.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isoCode2 = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // isoCode2 is required: an object without it throws NullPointerException at the !!.
    return MeQuery.CountryInfo(
        isoCode2 = isoCode2!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.CountryInfo) {
    writer.name("isoCode2")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.isoCode2)
  }
  }
