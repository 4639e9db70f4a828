package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.W_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter.FundsPaymentMethodInstance
import app.graphql.adapter3.FilterInputAdapter2
import app.graphql.adapter3.PaymentMethodsListAdapter
import app.query.PaymentMethodsInstancesQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every filter defaults to T_2.Absent, so a bare instance carries no filter values; each one is set
 * only when passed explicitly.
 */
public data class MyPaymentMethodInstancesQuery(
  public val enabled: T_2<Boolean?> = T_2.Absent,
  public val isThirdParty: T_2<Boolean?> = T_2.Absent,
  public val perPage: T_2<Int?> = T_2.Absent,
  public val page: T_2<Int?> = T_2.Absent,
) : W_2<MyPaymentMethodInstancesQuery.Data> {
  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  /**
   * The adapter reads each list element as __typename plus the FundsPaymentMethodInstanceFragment
   * fields, so it must stay in step with the fragment text in the document.
   */
  public override fun adapter(): b_2<Data> = PaymentMethodsListAdapter.d()

  public override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
    .selections(PaymentMethodsInstancesQuery.__root)
    .build()

  /**
   * FilterInputAdapter2 writes the four optional variables; all are nullable in the document, so
   * any of them may be absent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) {
    FilterInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val myPaymentMethodsInstances: List<MyPaymentMethodsInstance?>?,
  ) : Q_2.a_2

  /**
   * A payment method instance of the user, carrying its FundsPaymentMethodInstanceFragment data.
   */
  public data class MyPaymentMethodsInstance(
    public val __typename: String,
    public val fundsPaymentMethodInstanceFragment: FundsPaymentMethodInstance,
  )

  public companion object {
    /**
     * Fixed identifier for this exact document text, including both fragments; editing either
     * fragment needs a new value.
     */
    public const val OPERATION_ID: String =
        "e6fa899271148b278a916ae5dc697cf0bca70acd1a9750865319f90e82ec0a75"

    /**
     * CurrencyData is defined here because FundsPaymentMethodInstanceFragment spreads it, and a
     * document must contain every fragment it uses.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query MyPaymentMethodInstancesQuery(\$enabled: Boolean, \$isThirdParty: Boolean, \$perPage: Int, \$page: Int) { myPaymentMethodsInstances(enabled: \$enabled, isThirdParty: \$isThirdParty, perPage: \$perPage, page: \$page) { __typename ...FundsPaymentMethodInstanceFragment } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment FundsPaymentMethodInstanceFragment on PaymentMethods__Instance { __typename id alias data puri requiresUpdate isThirdPartyInstance isTransient markedAsDefault version { category { id translationTag parent { id lazyBankSelection } } image(transformations: [\"logo\"]) { urls } maxInstances id currency { __typename ...CurrencyData } schema } }"

    public const val OPERATION_NAME: String = "MyPaymentMethodInstancesQuery"
  }
}
