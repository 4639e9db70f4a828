package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.LimitAdapter as DalrenixPaymentsLimitsFieldAdapter
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetDalrenixLimitsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Root data for the dalrenix limits query; dalrenixPaymentsLimits is nullable and absent keys leave it
 * null.
 */
object DalrenixPaymentsLimitsAdapter : b_2<GetDalrenixLimitsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "dalrenixPaymentsLimits"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetDalrenixLimitsQuery.Data {
    var dalrenixPaymentsLimits: GetDalrenixLimitsQuery.DalrenixPaymentsLimits? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object goes through DalrenixPaymentsLimitsFieldAdapter inside the nullable
        // wrapper, with the same nesting used in toJson.
        0 -> dalrenixPaymentsLimits =
            app.graphql.runtime.d_2.b(app.graphql.runtime.d_2.c(DalrenixPaymentsLimitsFieldAdapter, false))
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
    customScalarAdapters: x_2,
    `value`: GetDalrenixLimitsQuery.Data
  ) {
    writer.name("dalrenixPaymentsLimits")
    app.graphql.runtime.d_2.b(app.graphql.runtime.d_2.c(DalrenixPaymentsLimitsFieldAdapter, false)).toJson(writer, customScalarAdapters,
        value.dalrenixPaymentsLimits)
  }
}
