/*
 * Describes one GraphQL query that lists recently used payment method categories for an operation
 * type, optionally narrowed by country and third-party-instance support. The query text carries
 * two fragments: PaymentMethod, which selects the full category details, and CurrencyData, which
 * it uses in two places. OperationInputAdapter serializes the constructor values as variables.
 * SuggestedAdapter parses the reply into Data, which nests down to one PaymentMethod per recent
 * entry.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod
import app.graphql.adapter3.OperationInputAdapter
import app.graphql.adapter3.SuggestedAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.query.SuggestedPaymentMethodCategoriesQuery
import app.schema.OperationsType
import app.schema.QueryType

/**
 * operationType is required. The other two use Optional, which separates leaving a variable out
 * (Absent, the default) from supplying a value, and that value may itself be null.
 */
data class GetRecentPaymentMethodsQuery(
    val operationType: OperationsType,
    val country: Optional<String?> = Optional.Absent,
    val supportsThirdPartyInstance: Optional<Boolean?> = Optional.Absent
) : QueryOperation<GetRecentPaymentMethodsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = Adapters.obj(SuggestedAdapter)

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(SuggestedPaymentMethodCategoriesQuery.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is handed over, so every constructor property is available to the
        // adapter, including the Optional ones.
        OperationInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String = "a29ec238d0ed8dcdc193f41faafd1b39d64d4809208bd72401458addc48552da"

        const val OPERATION_NAME: String = "GetRecentPaymentMethods"

        /**
         * $operationType is used in the root argument and again inside the fragment by fees,
         * commissions, directFees and client2client. One value therefore both picks the categories
         * and filters their cost data. Both fragment definitions follow the query text so the
         * document is self-contained.
         */
        val OPERATION_DOCUMENT: String
            get() = "query $OPERATION_NAME(\$operationType: Operations__Type!, \$country: LimitedString, \$supportsThirdPartyInstance: Boolean) { suggested: suggestedPaymentMethodCategories(country: \$country, operationType: \$operationType, supportsThirdPartyInstance: \$supportsThirdPartyInstance) { recommendedPaymentMethods: recentPaymentMethods { __typename ...PaymentMethod } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment PaymentMethod on PaymentMethods__Category { id name translationTag filterable drareraPaymentMethod drareraWithdrawPaymentMethod supportsThirdPartyInstance image(transformations: [\"logo\"]) { id urls } versions(onlyLatestVersions: true) { id currency { __typename ...CurrencyData } enabled } directWithdrawCategory { id bridgeWithdrawPaymentMethod } bridgeAddPaymentMethod currency { __typename ...CurrencyData } fees(type: \$operationType) { id amount takerAmount type } numbers { id acceptanceRate averageAcceptanceTime score } commissions(type: \$operationType) { id takerPercentage servicePercentage } directFees(type: \$operationType) { fixedFee paymentMethodId userId variableFee } client2client(type: \$operationType) { enabled waitingTime } isLeaf lazyBankSelection }"
    }

    data class Data(
        val suggested: Suggested?
    ) : Operation.Builder

    /**
     * Both the list and each of its elements may be null, so callers must handle null at both
     * levels.
     */
    data class Suggested(
        val recommendedPaymentMethods: List<RecommendedPaymentMethod?>?
    )

    /**
     * __typename is read alongside the fragment fields, and paymentMethod is non-null, holding the
     * data selected by the PaymentMethod fragment.
     */
    data class RecommendedPaymentMethod(
        val __typename: String,
        val paymentMethod: PaymentMethod
    )
}
