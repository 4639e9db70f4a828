package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the fund-card fragment fields. Every field is nullable, so a key absent from
 * the response leaves its value null rather than failing.
 */
internal object FundCynevelCardAdapter : b_2<GetFundCynevelCardOperationDetailsQuery.OnOperations__FundCynevelCard> {
  /**
   * The order must match the branch indices in fromJson: reader.selectName returns the position of the
   * matched name, for example 1 for "destCurrency".
   */
  val RESPONSE_NAMES: List<String> = listOf("commissions", "destCurrency", "destNetAmount", "exchangeRate", "fees", "netExchangeRate", "sourceCurrency", "sourceGrossAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      GetFundCynevelCardOperationDetailsQuery.OnOperations__FundCynevelCard {
    var commissions: Any? = null
    var destCurrency: GetFundCynevelCardOperationDetailsQuery.DestCurrency? = null
    var destNetAmount: Any? = null
    var exchangeRate: Any? = null
    var fees: Any? = null
    var netExchangeRate: Any? = null
    var sourceCurrency: GetFundCynevelCardOperationDetailsQuery.SourceCurrency? = null
    var sourceGrossAmount: Any? = null

    // Keys may arrive in any order; the loop ends when e1 returns an index outside this list.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commissions = d_2.m.fromJson(reader, customScalarAdapters)
        // The currency object is wrapped as nullable, so a JSON null yields null instead of
        // calling the nested adapter.
        1 -> destCurrency = d_2.b(d_2.c(CurrencyDataAdapter7, true)).fromJson(reader, customScalarAdapters)
        2 -> destNetAmount = d_2.m.fromJson(reader, customScalarAdapters)
        3 -> exchangeRate = d_2.m.fromJson(reader, customScalarAdapters)
        4 -> fees = d_2.m.fromJson(reader, customScalarAdapters)
        5 -> netExchangeRate = d_2.m.fromJson(reader, customScalarAdapters)
        6 -> sourceCurrency = d_2.b(d_2.c(CurrencyDataWithTypenameAdapter, true)).fromJson(reader, customScalarAdapters)
        7 -> sourceGrossAmount = d_2.m.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetFundCynevelCardOperationDetailsQuery.OnOperations__FundCynevelCard(
      commissions = commissions,
      destCurrency = destCurrency,
      destNetAmount = destNetAmount,
      exchangeRate = exchangeRate,
      fees = fees,
      netExchangeRate = netExchangeRate,
      sourceCurrency = sourceCurrency,
      sourceGrossAmount = sourceGrossAmount,
    )
  }

  /**
   * Writes every field, including nulls, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetFundCynevelCardOperationDetailsQuery.OnOperations__FundCynevelCard) {
    writer.name("commissions")
    d_2.m.toJson(writer, customScalarAdapters, value.commissions)

    writer.name("destCurrency")
    d_2.b(d_2.c(CurrencyDataAdapter7, true)).toJson(writer, customScalarAdapters, value.destCurrency)

    writer.name("destNetAmount")
    d_2.m.toJson(writer, customScalarAdapters, value.destNetAmount)

    writer.name("exchangeRate")
    d_2.m.toJson(writer, customScalarAdapters, value.exchangeRate)

    writer.name("fees")
    d_2.m.toJson(writer, customScalarAdapters, value.fees)

    writer.name("netExchangeRate")
    d_2.m.toJson(writer, customScalarAdapters, value.netExchangeRate)

    writer.name("sourceCurrency")
    d_2.b(d_2.c(CurrencyDataWithTypenameAdapter, true)).toJson(writer, customScalarAdapters, value.sourceCurrency)

    writer.name("sourceGrossAmount")
    d_2.m.toJson(writer, customScalarAdapters, value.sourceGrossAmount)
  }
}
