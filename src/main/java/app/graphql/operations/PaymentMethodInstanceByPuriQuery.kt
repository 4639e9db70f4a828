/*
 * Defines an Apollo GraphQL query that fetches a single payment method instance by its puri
 * string. The puri is written out as the only request variable by PuriInputAdapter, and
 * PaymentMethodsInstanceAdapter turns the response into PaymentMethodInstanceByPuriQueryData.
 * rootField builds a root field named "data" from the selections in
 * PaymentMethodsInstanceQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.FundsPaymentMethodInstance
import app.graphql.adapter3.PaymentMethodsInstanceAdapter
import app.graphql.adapter3.PuriInputAdapter
import app.query.PaymentMethodsInstanceQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

data class PaymentMethodInstanceByPuriQuery(
    val puri: String,
) : Query<PaymentMethodInstanceByPuriQuery.PaymentMethodInstanceByPuriQueryData> {
  /**
   * Holds null whenever the response's paymentMethodsInstance field is null.
   */
  data class PaymentMethodInstanceByPuriQueryData(
    val paymentMethodsInstance: PaymentMethodsInstance?,
  ) : Query.Data

  /**
   * The fields from the FundsPaymentMethodInstanceFragment spread in the document are parsed into
   * the single fundsPaymentMethodInstanceFragment property.
   */
  data class PaymentMethodsInstance(
    val __typename: String,
    val fundsPaymentMethodInstanceFragment: FundsPaymentMethodInstance,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads puri from this query object, and it must produce the $puri variable that
    // the document declares as String!.
    PuriInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * All response parsing is handed to PaymentMethodsInstanceAdapter.
   */
  override fun adapter(): Adapter<PaymentMethodInstanceByPuriQueryData> =
      Adapters.obj(PaymentMethodsInstanceAdapter)

  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data",
          QueryType.type).selections(PaymentMethodsInstanceQuery.__root).build()

  companion object {
    const val OPERATION_ID =
        "db29167a6cf80d0a713f26b2a3ca51ff6ab1f94345e424b635d7ce8a7d31288b"

    // Differs from the class name; it must equal the operation name inside OPERATION_DOCUMENT, not
    // PaymentMethodInstanceByPuriQuery.
    const val OPERATION_NAME = "GetPaymentMethodInstanceByPuri"

    // The text contains both fragments the query uses, with CurrencyData nested inside
    // FundsPaymentMethodInstanceFragment, and the dollar signs are escaped so Kotlin does not read
    // them as string templates.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetPaymentMethodInstanceByPuri(\$puri: String!) { paymentMethodsInstance(puri: \$puri) { __typename ...FundsPaymentMethodInstanceFragment } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment FundsPaymentMethodInstanceFragment on PaymentMethods__Instance { __typename id alias data puri requiresUpdate isThirdPartyInstance isTransient markedAsDefault version { category { id translationTag parent { id lazyBankSelection } } image(transformations: [\"logo\"]) { urls } maxInstances id currency { __typename ...CurrencyData } schema } }"
  }
}
