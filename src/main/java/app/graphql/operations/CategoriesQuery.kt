/*
 * Describes the Categories search as an operation. name(), document(), id() and rootField() tell
 * the runtime what to send. serializeVariables hands the constructor values to TextInputAdapter,
 * and adapter() reads the reply through CategoriesResponseAdapter into CategoriesData. The
 * PaymentMethod fragment text is repeated word for word in PaymentMethodCategoriesBatchQuery,
 * whose Data reuses Category, so a change to the selected fields has to be made in both documents.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod
import app.graphql.adapter3.CategoriesResponseAdapter
import app.graphql.adapter3.TextInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.SearchCategoriesByTextQuery
import app.schema.OperationsType
import app.schema.QueryType

/**
 * The payment-method categories whose names match [text] under the category [startAt].
 */
data class CategoriesQuery(
    val text: String,
    val lang: String,
    val startAt: String,
    val operationType: Optional<OperationsType?> = Optional.Absent,
    val restrictions: Optional<List<String?>?> = Optional.Absent,
    val unlisted: Optional<Boolean?> = Optional.Absent,
) : QueryOperation<CategoriesQuery.CategoriesData> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * id() returns OPERATION_NAME rather than a separate identifier, so renaming the operation
     * changes its id as well.
     */
    override fun id(): String = OPERATION_NAME

    override fun adapter(): Adapter<CategoriesData> = CategoriesResponseAdapter.obj()

    /**
     * The root field is the "data" field on the query type, with selections taken from
     * SearchCategoriesByTextQuery.__root; those selections are kept apart from the document
     * string, so editing one leaves the other as it was.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(SearchCategoriesByTextQuery.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is handed over, so TextInputAdapter takes every variable from
        // this instance's properties, the three Optional ones included.
        TextInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Category(
        val __typename: String,
        val paymentMethod: PaymentMethod,
    )

    /**
     * categories may be null and so may each entry; a non-null entry carries its __typename beside
     * the PaymentMethod fragment data.
     */
    data class CategoriesData(val categories: List<Category?>?) : Operation.Builder

    companion object {
        const val OPERATION_NAME: String = "Categories"

        /**
         * The document fixes limit: 100, which no constructor argument changes, and passes
         * $operationType on to fees, commissions, directFees and client2client. The last three
         * variables are declared nullable, so the query stays valid when they are left Absent.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Categories(${'$'}text: String!, ${'$'}lang: String!, ${'$'}startAt: String!, ${'$'}operationType: Operations__Type, ${'$'}restrictions: [String], ${'$'}unlisted: Boolean) { categories: searchCategoriesByText(text: ${'$'}text, lang: ${'$'}lang, startAt: ${'$'}startAt, limit: 100, operationType: ${'$'}operationType, restrictions: ${'$'}restrictions, unlisted: ${'$'}unlisted) { __typename ...PaymentMethod } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment PaymentMethod on PaymentMethods__Category { id name translationTag filterable drareraPaymentMethod drareraWithdrawPaymentMethod supportsThirdPartyInstance image(transformations: [\"logo\"]) { id urls } versions(onlyLatestVersions: true) { id currency { __typename ...CurrencyData } enabled } directWithdrawCategory { id bridgeWithdrawPaymentMethod } bridgeAddPaymentMethod currency { __typename ...CurrencyData } fees(type: ${'$'}operationType) { id amount takerAmount type } numbers { id acceptanceRate averageAcceptanceTime score } commissions(type: ${'$'}operationType) { id takerPercentage servicePercentage } directFees(type: ${'$'}operationType) { fixedFee paymentMethodId userId variableFee } client2client(type: ${'$'}operationType) { enabled waitingTime } isLeaf lazyBankSelection }"
    }
}
