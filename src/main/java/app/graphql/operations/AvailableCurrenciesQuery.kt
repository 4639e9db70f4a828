/*
 * Describes a GraphQL query with no variables that fetches the enabled currencies and parses them
 * into Data. id(), document() and name() hand the runtime the constants from the companion object.
 * adapter() turns the JSON response into Data, with each entry's fragment fields held in
 * Currency.currencyData. rootField() builds the field tree from the CurrenciesQuery selections.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter3.CurrenciesResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.schema.QueryType

class AvailableCurrenciesQuery : QueryOperation<AvailableCurrenciesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    // The class has no properties, so every instance of exactly this class is equal to every
    // other; hashCode() uses the class hash so that it agrees with this.
    return other != null && other.javaClass == AvailableCurrenciesQuery::class.java
  }

  override fun hashCode(): Int = AvailableCurrenciesQuery::class.hashCode()

  // The query takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> =
      CurrenciesResponseAdapter.obj()

  /**
   * The root field is named data and typed as the schema query type, and its selections come from
   * CurrenciesQuery.__root.
   */
  override fun rootField(): CompiledField {
    val builder = com.apollographql.apollo3.api.CompiledField.Builder(name="data",
        type=QueryType.type).selections(app.query.CurrenciesQuery.__root)
    return builder.build()
  }

  companion object {
    const val OPERATION_ID: String = "f3ab419009b4b282159524306943060e332a9aa4a25a7fa96c07996ae30ee7f2"

    const val OPERATION_NAME: String = "availableCurrencies"

    /**
     * A getter rather than a const, so the string is returned fresh on each read; the filter in
     * the text limits the result to currencies with isEnabled true.
     */
    val OPERATION_DOCUMENT: String
      get() = ("query availableCurrencies { currencies(filter: { isEnabled: true } ) { __typename ...CurrencyData } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }")
  }

  data class Currency(
    val __typename: String,
    val currencyData: CurrencyData
  )

  /**
   * The list and its entries are both nullable, so callers must handle a null list and null items.
   */
  data class Data(
    val currencies: List<Currency?>?
  ) : Operation.Data
}
