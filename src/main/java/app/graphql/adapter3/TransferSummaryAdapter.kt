/*
 * Reads and writes a RateInfoAlternate object: a UUID id, a net and a gross amount, four
 * maker/taker funds values and __typename. Amounts are held untyped through Adapters.AnyAdapter.
 * id uses the UuidType adapter and __typename the StringType adapter, both from
 * customScalarAdapters. fromJson collects keys in any order until selectName returns no listed
 * index, then asserts the required ones; toJson writes all eight keys in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

internal object TransferSummaryAdapter : Adapter<AvailableOperationsQuery.RateInfoAlternate> {
  /**
   * Indices 0 to 7 pair with the when branches. For example, "__typename" sits at index 7, which
   * is why branch 7 stores it, so reordering this list mismatches the branches.
   */
  val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "netAmount", "grossAmount", "fundsToReceiveMaker", "fundsToReceiveTaker", "fundsToSendMaker",
      "fundsToSendTaker", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOperationsQuery.RateInfoAlternate {
    var id: kotlin.String? = null
    var netAmount: kotlin.Any? = null
    var grossAmount: kotlin.Any? = null
    var fundsToReceiveMaker: kotlin.Any? = null
    var fundsToReceiveTaker: kotlin.Any? = null
    var fundsToSendMaker: kotlin.Any? = null
    var fundsToSendTaker: kotlin.Any? = null
    var __typename: kotlin.String? = null
    // A repeated key is read again and replaces the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> netAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> grossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> fundsToReceiveMaker = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> fundsToReceiveTaker = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> fundsToSendMaker = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> fundsToSendTaker = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> __typename = customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, netAmount, grossAmount and __typename carry !!, so a response missing any of them throws
    // NullPointerException. The four funds values may be absent and stay null.
    return AvailableOperationsQuery.RateInfoAlternate(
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
    `value`: AvailableOperationsQuery.RateInfoAlternate
  ) {
    // Only name/value pairs are written; the object itself is opened and closed by the caller.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("netAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)
    writer.name("grossAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
    writer.name("fundsToReceiveMaker")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveMaker)
    writer.name("fundsToReceiveTaker")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveTaker)
    writer.name("fundsToSendMaker")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendMaker)
    writer.name("fundsToSendTaker")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendTaker)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}
