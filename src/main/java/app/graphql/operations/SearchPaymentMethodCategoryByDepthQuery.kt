/*
 * Defines one GraphQL query that fetches the payment method categories below a given start
 * category, in the shape the runtime's QueryOperation interface expects. The constructor
 * properties become the query's variables, which CategoryFilterInputAdapter writes out.
 * CategoriesAdapter parses the response into Data, whose entries carry the PaymentMethod fragment
 * fields. rootField links the query root to its generated selection set.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod
import app.graphql.adapter3.CategoriesAdapter
import app.graphql.adapter3.CategoryFilterInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.graphql.selections.SearchPaymentMethodCategoryByDepthQuerySelections
import app.schema.QueryType

data class SearchPaymentMethodCategoryByDepthQuery(
    val categoryId: String,
    val operationType: Optional<String?> = Optional.Absent,
    val restrictions: Optional<List<String?>?> = Optional.Absent,
    val orderBy: Optional<String?> = Optional.Absent,
    val unlisted: Optional<Boolean?> = Optional.Absent,
) : QueryOperation<SearchPaymentMethodCategoryByDepthQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = CategoriesAdapter.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // All variables are written by one adapter that receives the whole query object rather than
    // separate fields.
    CategoryFilterInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(SearchPaymentMethodCategoryByDepthQuerySelections.__root).build()

  /**
   * The response field is aliased to categories in the document, so its JSON key matches this
   * property; the list and its entries may both be null.
   */
  data class Data(
    val categories: List<Category?>?,
  ) : Operation.Builder

  /**
   * __typename is requested beside the fragment spread, so each entry carries it together with the
   * PaymentMethod data.
   */
  data class Category(
    val __typename: String,
    val paymentMethod: PaymentMethod,
  )

  companion object {
    /**
     * Returned by id() and kept apart from the document text.
     */
    const val OPERATION_ID: String = "c72a65e03d89a546db922cb684b661257af2780788617cdcde1c6441918a77f5"

    const val OPERATION_NAME: String = "SearchPaymentMethodCategoryByDepth"

    /**
     * The depth, enabled and limit arguments are fixed in the text; $operationType also filters
     * fees, commissions, directFees and client2client.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchPaymentMethodCategoryByDepth(\$categoryId: String!, \$operationType: Operations__Type = BUY , \$restrictions: [String], \$orderBy: String, \$unlisted: Boolean) { categories: paymentMethodCategories(depth: 1, enabled: true, start: \$categoryId, restrictions: \$restrictions, limit: 10000, orderBy: \$orderBy, unlisted: \$unlisted, operationType: \$operationType) { __typename ...PaymentMethod } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment PaymentMethod on PaymentMethods__Category { id name translationTag filterable drareraPaymentMethod drareraWithdrawPaymentMethod supportsThirdPartyInstance image(transformations: [\"logo\"]) { id urls } versions(onlyLatestVersions: true) { id currency { __typename ...CurrencyData } enabled } directWithdrawCategory { id bridgeWithdrawPaymentMethod } bridgeAddPaymentMethod currency { __typename ...CurrencyData } fees(type: \$operationType) { id amount takerAmount type } numbers { id acceptanceRate averageAcceptanceTime score } commissions(type: \$operationType) { id takerPercentage servicePercentage } directFees(type: \$operationType) { fixedFee paymentMethodId userId variableFee } client2client(type: \$operationType) { enabled waitingTime } isLeaf lazyBankSelection }"
  }
}
