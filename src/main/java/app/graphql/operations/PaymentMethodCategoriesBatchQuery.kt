/*
 * Describes the PaymentMethodCategoriesBatch query, which fetches categories by id instead of by
 * text search. PaymentMethodCategoriesBatchIdsAdapter writes ids and operationType from the
 * instance, and PaymentMethodCategoriesBatchAdapter reads the reply into Data. rootField takes its
 * selections from app.query.PaymentMethodCategoriesBatchQuery.__root, a different class that
 * shares this one's simple name. id() returns the operation name.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.PaymentMethodCategoriesBatchAdapter
import app.graphql.adapter3.PaymentMethodCategoriesBatchIdsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.schema.OperationsType
import app.schema.QueryType

/**
 * The payment-method categories with the given [ids].
 */
data class PaymentMethodCategoriesBatchQuery(
    val ids: List<String>,
    val operationType: OperationsType,
) : QueryOperation<PaymentMethodCategoriesBatchQuery.Data> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = PaymentMethodCategoriesBatchAdapter.obj()

    /**
     * The selections class is named in full because the simple name
     * PaymentMethodCategoriesBatchQuery would resolve to this class.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(app.query.PaymentMethodCategoriesBatchQuery.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PaymentMethodCategoriesBatchIdsAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Entries reuse CategoriesQuery.Category, so both operations yield the same category model;
     * the list may be null and so may each entry.
     */
    data class Data(val paymentMethodCategoriesBatch: List<CategoriesQuery.Category?>?) : Operation.Builder

    companion object {
        const val OPERATION_NAME: String = "PaymentMethodCategoriesBatch"

        /**
         * Unlike Categories, both variables are required here and no limit argument is passed.
         * $operationType is not an argument of paymentMethodCategoriesBatch itself; it is used by
         * fees, commissions, directFees and client2client inside the PaymentMethod fragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PaymentMethodCategoriesBatch(${'$'}ids: [String!]!, ${'$'}operationType: Operations__Type!) { paymentMethodCategoriesBatch(ids: ${'$'}ids) { __typename ...PaymentMethod } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment PaymentMethod on PaymentMethods__Category { id name translationTag filterable drareraPaymentMethod drareraWithdrawPaymentMethod supportsThirdPartyInstance image(transformations: [\"logo\"]) { id urls } versions(onlyLatestVersions: true) { id currency { __typename ...CurrencyData } enabled } directWithdrawCategory { id bridgeWithdrawPaymentMethod } bridgeAddPaymentMethod currency { __typename ...CurrencyData } fees(type: ${'$'}operationType) { id amount takerAmount type } numbers { id acceptanceRate averageAcceptanceTime score } commissions(type: ${'$'}operationType) { id takerPercentage servicePercentage } directFees(type: ${'$'}operationType) { fixedFee paymentMethodId userId variableFee } client2client(type: ${'$'}operationType) { enabled waitingTime } isLeaf lazyBankSelection }"
    }
}
