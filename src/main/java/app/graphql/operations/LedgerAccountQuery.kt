/*
 * Describes a GraphQL query with no variables that fetches one ledger account and its list of
 * balances. The account name is fixed inside the document text. The companion constants supply the
 * name, id and document text, and the root field wraps a prebuilt selection tree under the query
 * type. LedgerAccountAdapter parses the reply into Data and its nested classes.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.LedgerAccountAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.selections.LedgerAccountQuerySelections
import app.schema.QueryType

class LedgerAccountQuery : QueryOperation<LedgerAccountQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = Adapters.obj(LedgerAccountAdapter, false)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(
      LedgerAccountQuerySelections.__root
      ).build()

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Unit

  /**
   * The class holds no state, so every instance counts as equal; hashCode returns the class hash
   * so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == LedgerAccountQuery::class

  override fun hashCode(): Int = LedgerAccountQuery::class.hashCode()

  data class Data(
    val ledgerAccount: LedgerAccount?
  ) : Operation.Builder

  /**
   * The balances list itself is non-null, but entries in it may be null.
   */
  data class LedgerAccount(
    val id: String,
    val balances: List<Balance?>
  )

  /**
   * exchangeAmount and exchangeAmountUSD are aliases of one server field, asked twice with
   * different arguments: type BUY alone, and type BUY with target currency USD.
   */
  data class Balance(
    val amount: Any?,
    val exchangeAmount: Any?,
    val exchangeAmountUSD: Any?,
    val currency: Currency?,
    val exchangeCurrency: ExchangeCurrency?
  )

  data class Currency(
    val id: String,
    val translationTag: String,
    val symbol: String?,
    val precision: Int,
    val name: String
  )

  /**
   * Has the same fields as Currency, but is a separate type for the exchangeCurrency selection, so
   * a value of one cannot be passed as the other.
   */
  data class ExchangeCurrency(
    val id: String,
    val translationTag: String,
    val symbol: String?,
    val precision: Int,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b4063eb77aa9c7461c214ab471221bdec52d73796a2d35ae68704e5b41272731"

    const val OPERATION_NAME: String = "LedgerAccount"

    val OPERATION_DOCUMENT: String
      get() =
        "query LedgerAccount { ledgerAccount(name: \"funds\") { id balances { amount exchangeAmount: exchangeAmount(type: \"BUY\") exchangeAmountUSD: exchangeAmount(targetCurrency: \"USD\", type: \"BUY\") currency { id translationTag symbol precision name } exchangeCurrency { id translationTag symbol precision name } } } }"
  }
}
