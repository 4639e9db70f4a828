/*
 * Describes a GraphQL query that fetches one payment method category by id, with an operation type
 * that narrows its fees, commissions, direct fees and client2client settings. Name, document and
 * id come from companion constants. Variables are written by PaymentMethodInputAdapter, and the
 * response is read by PaymentMethodCategoryAdapter into Data. The query text carries two
 * fragments: PaymentMethod selects the category details, and it nests CurrencyData for every
 * currency object. rootField links the response root to PaymentMethodCategoryQuery3.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod
import app.graphql.adapter3.PaymentMethodCategoryAdapter
import app.graphql.adapter3.PaymentMethodInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.PaymentMethodCategoryQuery3
import app.schema.OperationsType
import app.schema.QueryType

/**
 * Both values become query variables. paymentMethodCategoryId feeds the id argument, and
 * operationType feeds the type argument of fees, commissions, directFees and client2client.
 */
data class GetPaymentMethodCategoryByIdQuery(val paymentMethodCategoryId: String, val operationType: OperationsType): QueryOperation<GetPaymentMethodCategoryByIdQuery.Data> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = PaymentMethodCategoryAdapter.obj()

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(PaymentMethodCategoryQuery3.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole instance is handed to PaymentMethodInputAdapter, so it receives both
        // constructor values through this.
        PaymentMethodInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Matches the query's selection: __typename, then the spread ...PaymentMethod, which is held
     * as one PaymentMethod value.
     */
    data class PaymentMethodCategory(
            val __typename: String,
        val paymentMethod: PaymentMethod
    )

    /**
     * paymentMethodCategory is nullable, so callers must handle a missing category for the given
     * id.
     */
    data class Data(val paymentMethodCategory: PaymentMethodCategory?): Operation.Builder

    companion object {
        const val OPERATION_ID: String = "b9679c884c30b4b34da19884e570d45a16fe25b9de43def35dc060ca2734a037"

        const val OPERATION_NAME: String = "GetPaymentMethodCategoryById"

        /**
         * image requests only the "logo" transformation, and versions is limited to the latest
         * versions. The single $operationType variable is reused for four fields, so one query
         * can't mix operation types.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPaymentMethodCategoryById(${'$'}paymentMethodCategoryId: String!, ${'$'}operationType: Operations__Type!) { paymentMethodCategory(id: ${'$'}paymentMethodCategoryId) { __typename ...PaymentMethod } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment PaymentMethod on PaymentMethods__Category { id name translationTag filterable drareraPaymentMethod drareraWithdrawPaymentMethod supportsThirdPartyInstance image(transformations: [\"logo\"]) { id urls } versions(onlyLatestVersions: true) { id currency { __typename ...CurrencyData } enabled } directWithdrawCategory { id bridgeWithdrawPaymentMethod } bridgeAddPaymentMethod currency { __typename ...CurrencyData } fees(type: ${'$'}operationType) { id amount takerAmount type } numbers { id acceptanceRate averageAcceptanceTime score } commissions(type: ${'$'}operationType) { id takerPercentage servicePercentage } directFees(type: ${'$'}operationType) { fixedFee paymentMethodId userId variableFee } client2client(type: ${'$'}operationType) { enabled waitingTime } isLeaf lazyBankSelection }"
    }
}
