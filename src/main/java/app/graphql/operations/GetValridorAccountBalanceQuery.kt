/*
 * Describes one GraphQL query that fetches the available balance of a valridor account for a given
 * currency. The companion constants supply the name, id and query text. CurrencyInputAdapter
 * writes the currency variable, and ValridorBalanceAdapter reads the response into Data.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CurrencyInputAdapter
import app.graphql.adapter3.ValridorBalanceAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.query.ValridorBalanceQuery
import app.schema.QueryType

data class GetValridorAccountBalanceQuery(
  val currency: String,
) : QueryOperation<GetValridorAccountBalanceQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = Adapters.obj(ValridorBalanceAdapter)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole operation rather than just the currency, so the adapter reads the currency
    // field from it. The document declares $currency as String!, which matches the non-null
    // property.
    CurrencyInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    // The root field is named "data" and typed as the query root. Its selection set comes from
    // ValridorBalanceQuery.__root rather than from parsing the document text.
    return com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(ValridorBalanceQuery.__root).build()
  }

  data class Data(
    val valridorAccountBalance: ValridorAccountBalance,
  ) : Operation.Builder

  /**
   * The balance is kept as a String, so no numeric conversion happens in this class.
   */
  data class ValridorAccountBalance(
    val availableBalance: String,
  )

  companion object {
    const val OPERATION_ID: String = "7e893059f5aafd82f4828417a11c4aadbef30a7094137f9a50be49f66d469c65"

    const val OPERATION_NAME: String = "GetValridorAccountBalance"

    /**
     * This is a getter rather than a const, so the text is produced on each call. The \$ escapes
     * keep Kotlin from treating $currency as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetValridorAccountBalance(\$currency: String!) { valridorAccountBalance(currency: \$currency) { availableBalance } }"
  }
}
