/*
 * Converts the buy-rate-info object of OperationsPaginatedQuery to and from BuyRateInfo: an id,
 * two required untyped amounts, four optional untyped funds values and __typename. fromJson
 * accepts the keys in any order and then checks the four required ones; toJson writes all eight
 * keys in list order. The amounts are never parsed as numbers here; they stay as whatever the Any
 * adapters produce.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType
import app.schema.UuidType

object SettlementAmountsAdapter : Adapter<OperationsPaginatedQuery.BuyRateInfo> {
  /**
   * Each name's index must match the when branch that stores it, from id at 0 to __typename at 7.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "netAmount",
    "grossAmount",
    "fundsToReceiveMaker",
    "fundsToReceiveTaker",
    "fundsToSendMaker",
    "fundsToSendTaker",
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationsPaginatedQuery.BuyRateInfo {
    // The locals start null, so a missing optional key leaves its field null and a repeated key
    // keeps its last value.
    var id: kotlin.String? = null
    var netAmount: kotlin.Any? = null
    var grossAmount: kotlin.Any? = null
    var fundsToReceiveMaker: kotlin.Any? = null
    var fundsToReceiveTaker: kotlin.Any? = null
    var fundsToSendMaker: kotlin.Any? = null
    var fundsToSendTaker: kotlin.Any? = null
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read with the adapter registered for UuidType, as a kotlin.String.
        0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        // netAmount and grossAmount go through AnyAdapter rather than the NullableAnyAdapter used
        // by the four funds fields below, and both are later required by !!.
        1 -> netAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> grossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> fundsToReceiveMaker = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> fundsToReceiveTaker = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> fundsToSendMaker = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> fundsToSendTaker = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // __typename is read like any other key, so its position in the JSON does not matter.
        7 -> __typename = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, netAmount, grossAmount and __typename are asserted with !!. If any of them is absent,
    // building the result throws NullPointerException, while absent funds fields pass through as
    // null.
    return OperationsPaginatedQuery.BuyRateInfo(
      id = id!!,
      netAmount = netAmount!!,
      grossAmount = grossAmount!!,
      fundsToReceiveMaker = fundsToReceiveMaker,
      fundsToReceiveTaker = fundsToReceiveTaker,
      fundsToSendMaker = fundsToSendMaker,
      fundsToSendTaker = fundsToSendTaker,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OperationsPaginatedQuery.BuyRateInfo,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("netAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)
    writer.name("grossAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
    writer.name("fundsToReceiveMaker")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveMaker)
    writer.name("fundsToReceiveTaker")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveTaker)
    writer.name("fundsToSendMaker")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendMaker)
    writer.name("fundsToSendTaker")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendTaker)
    // __typename is written last, matching its place in RESPONSE_NAMES.
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer,
        customScalarAdapters, value.__typename)
  }
}
