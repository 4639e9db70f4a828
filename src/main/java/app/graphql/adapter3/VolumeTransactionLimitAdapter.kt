package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.FundsVolumeTransactionLimitsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Root data holding one value read through d_2.m, kept as Any? and may be null.
 */
object VolumeTransactionLimitAdapter : b_2<FundsVolumeTransactionLimitsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "volumeTransactionUserLimit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      FundsVolumeTransactionLimitsQuery.Data {
    var volumeTransactionUserLimit: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The value is stored as Any?, so callers must cast or inspect it themselves.
        0 ->
          volumeTransactionUserLimit =
            app.graphql.runtime.d_2.m.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FundsVolumeTransactionLimitsQuery.Data(
      volumeTransactionUserLimit = volumeTransactionUserLimit
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: FundsVolumeTransactionLimitsQuery.Data
  ) {
    writer.name("volumeTransactionUserLimit")
    app.graphql.runtime.d_2.m.toJson(writer, customScalarAdapters,
        value.volumeTransactionUserLimit)
  }
}
