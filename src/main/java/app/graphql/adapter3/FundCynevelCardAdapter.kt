/*
 * Converts the card-funding operation fragment between JSON and OnOperations__FundCynevelCard.
 * fromJson collects up to eight fields in whatever order they arrive and leaves any missing one
 * null, then builds the object once the loop ends. toJson writes all eight names back in
 * RESPONSE_NAMES order. Amounts, rates, fees and commissions stay untyped as Any? through
 * NullableAnyAdapter, while the two currencies go through separate object adapters.
 * OperationDetailsAdapter7 rewinds the reader before calling fromJson, so the read starts at the
 * first field of the operation object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object FundCynevelCardAdapter : Adapter<GetFundCynevelCardOperationDetailsQuery.OnOperations__FundCynevelCard> {
  /**
   * The order must match the branch indices in fromJson: reader.selectName returns the position of the
   * matched name, for example 1 for "destCurrency".
   */
  val RESPONSE_NAMES: List<String> = listOf("commissions", "destCurrency", "destNetAmount", "exchangeRate", "fees", "netExchangeRate", "sourceCurrency", "sourceGrossAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFundCynevelCardOperationDetailsQuery.OnOperations__FundCynevelCard {
    // Every local starts as null and changes only when its name is selected, so an absent field
    // reaches the constructor as null instead of failing.
    var commissions: Any? = null
    var destCurrency: GetFundCynevelCardOperationDetailsQuery.DestCurrency? = null
    var destNetAmount: Any? = null
    var exchangeRate: Any? = null
    var fees: Any? = null
    var netExchangeRate: Any? = null
    var sourceCurrency: GetFundCynevelCardOperationDetailsQuery.SourceCurrency? = null
    var sourceGrossAmount: Any? = null

    while (true) {
      // Input order does not matter. For {"fees":2,"destCurrency":{...}}, selectName returns 4 and
      // then 1, which fills fees first and destCurrency second. A repeated name overwrites the
      // earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commissions = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // destCurrency uses CurrencyDataAdapter7 and sourceCurrency uses
        // CurrencyDataWithTypenameAdapter. Each adapter must stay paired with the DestCurrency or
        // SourceCurrency type it returns.
        1 -> destCurrency = Adapters.nullable(Adapters.obj(CurrencyDataAdapter7, true)).fromJson(reader, customScalarAdapters)
        2 -> destNetAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> exchangeRate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> fees = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> netExchangeRate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> sourceCurrency = Adapters.nullable(Adapters.obj(CurrencyDataWithTypenameAdapter, true)).fromJson(reader, customScalarAdapters)
        7 -> sourceGrossAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundCynevelCardOperationDetailsQuery.OnOperations__FundCynevelCard) {
    // The names are written without a surrounding beginObject, so they go into an object the
    // caller has opened, alongside the fields OperationDetailsAdapter7 writes. Null values are
    // still written under their names.
    writer.name("commissions")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.commissions)

    writer.name("destCurrency")
    Adapters.nullable(Adapters.obj(CurrencyDataAdapter7, true)).toJson(writer, customScalarAdapters, value.destCurrency)

    writer.name("destNetAmount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destNetAmount)

    writer.name("exchangeRate")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)

    writer.name("fees")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fees)

    writer.name("netExchangeRate")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.netExchangeRate)

    writer.name("sourceCurrency")
    Adapters.nullable(Adapters.obj(CurrencyDataWithTypenameAdapter, true)).toJson(writer, customScalarAdapters, value.sourceCurrency)

    writer.name("sourceGrossAmount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceGrossAmount)
  }
}
