/*
 * Converts a fee and amount breakdown between the JSON reader/writer and RateInfo. fromJson takes
 * keys in whatever order they arrive, matches each to its position in RESPONSE_NAMES and keeps the
 * value in a local, then builds RateInfo once the loop ends. toJson writes all fourteen keys back
 * in one fixed order. The UUID id and the String fields go through adapters looked up in
 * customScalarAdapters, the amounts through the generic Any adapters and takerPercentage through a
 * Double adapter. Five values are required and the rest may be null.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.NullableAnyAdapter
import app.graphql.runtime.NullableDoubleAdapter
import app.graphql.runtime.nullable
import app.schema.StringType
import app.schema.UuidType

object FeeBreakdownAdapter : Adapter<RateInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateInfo {
    // Every local starts as null so that a key absent from the input is still null after the loop;
    // only the required values are checked for that at construction.
    var id: String? = null
    var torrerixFee: Any? = null
    var netAmount: Any? = null
    var grossAmount: Any? = null
    var serviceStaticFeeWalletCurrency: String? = null
    var serviceStaticFeeLocalCurrency: String? = null
    var takerCommission: Any? = null
    var takerPercentage: Double? = null
    var takerFixedFee: Any? = null
    var takerFeeWalletCurrency: Any? = null
    var fundsToSendTaker: Any? = null
    var fundsToReceiveTaker: Any? = null
    var fundsToReceiveMaker: Any? = null
    var __typename: String? = null
    // Each branch number must equal the position of its key in RESPONSE_NAMES, and any result
    // outside 0 to 13 ends the loop. If a key appears twice, the later value overwrites the
    // earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id is decoded by whatever adapter is registered for UuidType, typed here as String.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> torrerixFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> netAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> grossAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper turns an explicit JSON null into null instead of handing it to the
        // String adapter.
        4 -> serviceStaticFeeWalletCurrency = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        5 -> serviceStaticFeeLocalCurrency = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        6 -> takerCommission = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> takerPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        8 -> takerFixedFee = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        9 -> takerFeeWalletCurrency = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        10 -> fundsToSendTaker = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        11 -> fundsToReceiveTaker = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        12 -> fundsToReceiveMaker = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        13 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // id, torrerixFee, netAmount, grossAmount and __typename use !!, so a missing or null value
    // for any of them throws NullPointerException. For example, input holding only id and
    // __typename fails at torrerixFee.
    return RateInfo(
      id = id!!,
      torrerixFee = torrerixFee!!,
      netAmount = netAmount!!,
      grossAmount = grossAmount!!,
      serviceStaticFeeWalletCurrency = serviceStaticFeeWalletCurrency,
      serviceStaticFeeLocalCurrency = serviceStaticFeeLocalCurrency,
      takerCommission = takerCommission,
      takerPercentage = takerPercentage,
      takerFixedFee = takerFixedFee,
      takerFeeWalletCurrency = takerFeeWalletCurrency,
      fundsToSendTaker = fundsToSendTaker,
      fundsToReceiveTaker = fundsToReceiveTaker,
      fundsToReceiveMaker = fundsToReceiveMaker,
      __typename = __typename!!
    )
  }

  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must already
   * have begun the enclosing object. Optional values that are null are still written under their
   * keys through the nullable and NullableAny adapters.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateInfo) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("torrerixFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.torrerixFee)

    writer.name("netAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)

    writer.name("grossAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)

    writer.name("serviceStaticFeeWalletCurrency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.serviceStaticFeeWalletCurrency)

    writer.name("serviceStaticFeeLocalCurrency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.serviceStaticFeeLocalCurrency)

    writer.name("takerCommission")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.takerCommission)

    writer.name("takerPercentage")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.takerPercentage)

    writer.name("takerFixedFee")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.takerFixedFee)

    writer.name("takerFeeWalletCurrency")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.takerFeeWalletCurrency)

    writer.name("fundsToSendTaker")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendTaker)

    writer.name("fundsToReceiveTaker")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveTaker)

    writer.name("fundsToReceiveMaker")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveMaker)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }

  /**
   * Positions are read as branch numbers by fromJson; for example "takerPercentage" sits at index
   * 7, the branch that uses the Double adapter.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "torrerixFee", "netAmount", "grossAmount", "serviceStaticFeeWalletCurrency", "serviceStaticFeeLocalCurrency", "takerCommission", "takerPercentage", "takerFixedFee", "takerFeeWalletCurrency", "fundsToSendTaker", "fundsToReceiveTaker", "fundsToReceiveMaker", "__typename")
}
