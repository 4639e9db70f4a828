/*
 * Reads and writes the card operation fragment that describes a currency exchange: source and
 * destination currencies, amounts, rates, fees and commissions. fromJson matches each incoming
 * name against RESPONSE_NAMES and fills one local per index, then builds the object. toJson writes
 * the same eight names in the same order. The six amount, rate, fee and commission fields go
 * through Adapters.AnyAdapter and are kept as Any?, so callers must check their runtime type
 * themselves. No field is required, so a missing field leaves that property null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.Adapters.nullable
import app.graphql.runtime.Adapters.obj
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object ExchangeQuoteResponseAdapter : Adapter<GetJaltaTorCardOperationDetailsQuery.OnOperations__JaltaTorCard> {
  /**
   * Positions here are the branch numbers in fromJson; for example, exchangeRate is index 3 and
   * sourceCurrency is index 6. Reordering or inserting a name without renumbering the when
   * branches would store values in the wrong property.
   */
  val RESPONSE_NAMES = listOf("commissions", "destCurrency", "destNetAmount", "exchangeRate", "fees", "netExchangeRate", "sourceCurrency", "sourceGrossAmount")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetJaltaTorCardOperationDetailsQuery.OnOperations__JaltaTorCard {
    var commissions: Any? = null
    var destCurrency: GetJaltaTorCardOperationDetailsQuery.DestCurrency? = null
    var destNetAmount: Any? = null
    var exchangeRate: Any? = null
    var fees: Any? = null
    var netExchangeRate: Any? = null
    var sourceCurrency: GetJaltaTorCardOperationDetailsQuery.SourceCurrency? = null
    var sourceGrossAmount: Any? = null

    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commissions = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        // The two currency fields use different adapters: CurrencyResultAdapter for the
        // destination and CurrencyInfoAdapter for the source, matching their distinct DestCurrency
        // and SourceCurrency result types.
        1 -> destCurrency = nullable(obj(CurrencyResultAdapter, true)).fromJson(reader,
            customScalarAdapters)
        2 -> destNetAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> exchangeRate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> fees = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> netExchangeRate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> sourceCurrency = nullable(obj(CurrencyInfoAdapter, true)).fromJson(reader,
            customScalarAdapters)
        7 -> sourceGrossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If a name repeats in the input, the later value overwrites the earlier one, since each
    // branch simply reassigns its local.
    return GetJaltaTorCardOperationDetailsQuery.OnOperations__JaltaTorCard(
      commissions = commissions,
      destCurrency = destCurrency,
      destNetAmount = destNetAmount,
      exchangeRate = exchangeRate,
      fees = fees,
      netExchangeRate = netExchangeRate,
      sourceCurrency = sourceCurrency,
      sourceGrossAmount = sourceGrossAmount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetJaltaTorCardOperationDetailsQuery.OnOperations__JaltaTorCard
  ) {
    writer.name("commissions")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.commissions)
    writer.name("destCurrency")
    nullable(obj(CurrencyResultAdapter, true)).toJson(writer, customScalarAdapters,
        value.destCurrency)
    writer.name("destNetAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.destNetAmount)
    writer.name("exchangeRate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)
    writer.name("fees")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fees)
    writer.name("netExchangeRate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.netExchangeRate)
    writer.name("sourceCurrency")
    nullable(obj(CurrencyInfoAdapter, true)).toJson(writer, customScalarAdapters,
        value.sourceCurrency)
    writer.name("sourceGrossAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceGrossAmount)
  }
}
