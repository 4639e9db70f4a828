package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.LimitAdapter as DalrenixPaymentsLimitsFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetDalrenixLimitsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters

/**
 * Root data for the dalrenix limits query; dalrenixPaymentsLimits is nullable and absent keys leave it
 * null.
 */
object DalrenixPaymentsLimitsAdapter : Adapter<GetDalrenixLimitsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "dalrenixPaymentsLimits"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixLimitsQuery.Data {
    var dalrenixPaymentsLimits: GetDalrenixLimitsQuery.DalrenixPaymentsLimits? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object goes through DalrenixPaymentsLimitsFieldAdapter inside the nullable
        // wrapper, with the same nesting used in toJson.
        0 -> dalrenixPaymentsLimits =
            Adapters.nullable(Adapters.obj(DalrenixPaymentsLimitsFieldAdapter, false))
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetDalrenixLimitsQuery.Data(
      dalrenixPaymentsLimits = dalrenixPaymentsLimits
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDalrenixLimitsQuery.Data
  ) {
    writer.name("dalrenixPaymentsLimits")
    Adapters.nullable(Adapters.obj(DalrenixPaymentsLimitsFieldAdapter, false)).toJson(writer, customScalarAdapters,
        value.dalrenixPaymentsLimits)
  }
}
