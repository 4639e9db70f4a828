/*
 * Declares a filtered, paged GraphQL query for the current user's payment method instances.
 * FilterInputAdapter2 writes the four Optional variables (enabled, isThirdParty, perPage, page).
 * PaymentMethodsListAdapter parses the response into Data, which is a nullable list of nullable
 * MyPaymentMethodsInstance entries. Each entry pairs its __typename with
 * FundsPaymentMethodInstance fragment data. name(), document() and id() return the companion
 * constants, and rootField() borrows its selections from PaymentMethodsInstancesQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.FundsPaymentMethodInstance
import app.graphql.adapter3.FilterInputAdapter2
import app.graphql.adapter3.PaymentMethodsListAdapter
import app.query.PaymentMethodsInstancesQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every filter defaults to Optional.Absent, so a bare instance carries no filter values; each one is set
 * only when passed explicitly.
 */
public data class MyPaymentMethodInstancesQuery(
  public val enabled: Optional<Boolean?> = Optional.Absent,
  public val isThirdParty: Optional<Boolean?> = Optional.Absent,
  public val perPage: Optional<Int?> = Optional.Absent,
  public val page: Optional<Int?> = Optional.Absent,
) : Query<MyPaymentMethodInstancesQuery.Data> {
  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  /**
   * PaymentMethodsListAdapter, wrapped by obj(), builds Data, so it must produce both the
   * __typename and the fragment object for each list entry.
   */
  public override fun adapter(): Adapter<Data> = PaymentMethodsListAdapter.obj()

  /**
   * These selections are shared from PaymentMethodsInstancesQuery.__root and must stay in step
   * with the fields and fragments spelled out in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
    .selections(PaymentMethodsInstancesQuery.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query is handed over, so the adapter sees each filter together with whether it was
    // set at all, not only its value.
    FilterInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val myPaymentMethodsInstances: List<MyPaymentMethodsInstance?>?,
  ) : Query.Data

  /**
   * A payment method instance of the user, carrying its FundsPaymentMethodInstanceFragment data.
   */
  public data class MyPaymentMethodsInstance(
    public val __typename: String,
    public val fundsPaymentMethodInstanceFragment: FundsPaymentMethodInstance,
  )

  public companion object {
    /**
     * id() returns this fixed hash, which can identify the operation without sending the document
     * text.
     */
    public const val OPERATION_ID: String =
        "e6fa899271148b278a916ae5dc697cf0bca70acd1a9750865319f90e82ec0a75"

    /**
     * Both fragment definitions ship inside the query text, because
     * FundsPaymentMethodInstanceFragment spreads CurrencyData on currency. Every variable is
     * nullable in the declaration, so none is required. The image field is requested with the
     * fixed transformation list ["logo"].
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query MyPaymentMethodInstancesQuery(\$enabled: Boolean, \$isThirdParty: Boolean, \$perPage: Int, \$page: Int) { myPaymentMethodsInstances(enabled: \$enabled, isThirdParty: \$isThirdParty, perPage: \$perPage, page: \$page) { __typename ...FundsPaymentMethodInstanceFragment } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment FundsPaymentMethodInstanceFragment on PaymentMethods__Instance { __typename id alias data puri requiresUpdate isThirdPartyInstance isTransient markedAsDefault version { category { id translationTag parent { id lazyBankSelection } } image(transformations: [\"logo\"]) { urls } maxInstances id currency { __typename ...CurrencyData } schema } }"

    /**
     * Returned by name(); it matches the operation name written at the start of
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "MyPaymentMethodInstancesQuery"
  }
}
