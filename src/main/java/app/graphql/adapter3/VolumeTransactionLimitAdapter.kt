/*
 * Converts the root Data of FundsVolumeTransactionLimitsQuery, whose one untyped field is
 * volumeTransactionUserLimit, between JSON and Kotlin. fromJson reads the field when its name is
 * selected, stops at any other index and then builds Data. toJson writes the key and passes the
 * value through the same adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FundsVolumeTransactionLimitsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters

/**
 * Root data holding one value read through Adapters.NullableAnyAdapter, kept as Any? and may be null.
 */
object VolumeTransactionLimitAdapter : Adapter<FundsVolumeTransactionLimitsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "volumeTransactionUserLimit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FundsVolumeTransactionLimitsQuery.Data {
    // The variable starts as null, so an absent key and a JSON null give the same Data and cannot
    // be told apart afterwards.
    var volumeTransactionUserLimit: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          volumeTransactionUserLimit =
            Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FundsVolumeTransactionLimitsQuery.Data(
      volumeTransactionUserLimit = volumeTransactionUserLimit
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundsVolumeTransactionLimitsQuery.Data
  ) {
    writer.name("volumeTransactionUserLimit")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.volumeTransactionUserLimit)
  }
}
