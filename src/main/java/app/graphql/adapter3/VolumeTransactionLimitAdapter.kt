package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.FundsVolumeTransactionLimitsQuery
import ei.f_2
import ei.g_2

/**
 * Root data holding one value read through ai.d_2.m, kept as Any? and may be null.
 */
object VolumeTransactionLimitAdapter : b_2<FundsVolumeTransactionLimitsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "volumeTransactionUserLimit"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: x_2):
      FundsVolumeTransactionLimitsQuery.Data {
    var volumeTransactionUserLimit: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The value is stored as Any?, so callers must cast or inspect it themselves.
        0 ->
          volumeTransactionUserLimit =
            ai.d_2.m.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FundsVolumeTransactionLimitsQuery.Data(
      volumeTransactionUserLimit = volumeTransactionUserLimit
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: x_2,
    `value`: FundsVolumeTransactionLimitsQuery.Data
  ) {
    writer.name("volumeTransactionUserLimit")
    ai.d_2.m.toJson(writer, customScalarAdapters,
        value.volumeTransactionUserLimit)
  }
}
