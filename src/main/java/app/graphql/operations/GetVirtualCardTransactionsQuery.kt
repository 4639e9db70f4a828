/*
 * Defines a paged GraphQL query for virtual card activity and the typed result it decodes into. A
 * caller builds it with a page size and an optional pagination token. The runtime then writes
 * those variables through PaginationInputAdapter, sends the document or its id, and turns the
 * response into Data through CardActivityAdapter. The token in the response has the same type as
 * the input token, so it can be passed back to request the next page. Leaving the token at
 * Optional.Absent is a different value from a present null.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter3.CardActivityAdapter
import app.graphql.adapter3.PaginationInputAdapter
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.Query
import app.query.CardActivityQuery
import app.schema.QueryType
import app.schema.TransactionCategory
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * ```
 * query GetVirtualCardTransactions(
 *   $pageSize: Int!,
 *   $paginationToken: String
 * ) {
 *   cardActivity(
 *     pageSize: $pageSize,
 *     paginationToken: $paginationToken
 *   ) {
 *     data {
 *       id
 *       category
 *       status
 *       amount
 *       currency
 *       merchantCategoryCode
 *       merchantName
 *       merchantLocation
 *       description
 *       postedAt
 *       authorizedAt
 *       localAmount
 *       localCurrency {
 *         __typename
 *         ...CurrencyData
 *       }
 *       exchangeRate
 *       billingAmount
 *     }
 *     count
 *     page
 *     totalCount
 *     totalPages
 *     paginationToken
 *   }
 * }
 * fragment CurrencyData on Catalogs__Currency {
 *   id
 *   name
 *   symbol
 *   translationTag
 *   precision
 * }
 * ```
 */
data class GetVirtualCardTransactionsQuery(
  public val pageSize: Int,
  public val paginationToken: Optional<String?> = Optional.Absent,
) : Query<GetVirtualCardTransactionsQuery.Data> {
  /**
   * Returns the same literal as OPERATION_NAME, so renaming one means renaming the other.
   */
  public override fun name(): String = "GetVirtualCardTransactions"

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Holds the same literal as OPERATION_ID; the two must stay equal.
   */
  public override fun id(): String = "8f6fb0725e0e01ff270b977cd4d6e7ea4f642f73864b79a3a85907cf7c7fb10b"

  /**
   * Decodes the whole response object into Data by way of CardActivityAdapter.
   */
  public override fun adapter(): Adapter<Data> = Adapters.obj(CardActivityAdapter, false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query object, so the adapter reads pageSize and paginationToken straight
    // from these properties.
    PaginationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the root field on QueryType from the precompiled selections in CardActivityQuery; those
   * selections need to match OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(CardActivityQuery.`__root`)
      .build()

  /**
   * cardActivity is nullable, so a response without that field still yields a Data instance.
   */
  public data class Data(
    public val cardActivity: CardActivity?,
  ) : Operation.Data

  /**
   * Both the list and each of its entries may be null, so readers must check both levels.
   */
  public data class CardActivity(
    public val `data`: List<CardTransaction?>?,
    public val count: Int?,
    public val page: Int?,
    public val totalCount: Int?,
    public val totalPages: Int?,
    public val paginationToken: String?,
  )

  /**
   * Every field is nullable, and amounts and the exchange rate stay strings, with no numeric
   * parsing here.
   */
  public data class CardTransaction(
    public val id: String?,
    public val category: TransactionCategory?,
    public val status: String?,
    public val amount: String?,
    public val currency: String?,
    public val merchantCategoryCode: String?,
    public val merchantName: String?,
    public val merchantLocation: String?,
    public val description: String?,
    public val postedAt: Date?,
    public val authorizedAt: Date?,
    public val localAmount: String?,
    public val localCurrency: LocalCurrency?,
    public val exchangeRate: String?,
    public val billingAmount: String?,
  )

  /**
   * __typename is the only non-null value here; the currency fields come through the CurrencyData
   * fragment spread.
   */
  public data class LocalCurrency(
    public val __typename: String,
    public val currencyData: CurrencyData,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8f6fb0725e0e01ff270b977cd4d6e7ea4f642f73864b79a3a85907cf7c7fb10b"

    public const val OPERATION_NAME: String = "GetVirtualCardTransactions"

    /**
     * The dollar signs are escaped with backslashes so Kotlin keeps them as GraphQL variables
     * instead of string templates.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetVirtualCardTransactions(\$pageSize: Int!, \$paginationToken: String) { cardActivity(pageSize: \$pageSize, paginationToken: \$paginationToken) { data { id category status amount currency merchantCategoryCode merchantName merchantLocation description postedAt authorizedAt localAmount localCurrency { __typename ...CurrencyData } exchangeRate billingAmount } count page totalCount totalPages paginationToken } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }"
  }
}
