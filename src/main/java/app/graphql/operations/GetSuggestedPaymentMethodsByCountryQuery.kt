/*
 * Defines a GraphQL query that fetches recommended payment-method categories for one operation
 * type, optionally narrowed by country and by third-party-instance support. The runtime writes the
 * three variables through ConfigInputAdapter and sends the document with its fixed identifier and
 * name. It parses the reply with SuggestedQueryAdapter into a chain of types: Data, then
 * Suggested, then a list of RecommendedPaymentMethod entries. Each entry wraps the PaymentMethod
 * fragment.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod
import app.graphql.adapter3.ConfigInputAdapter
import app.graphql.adapter3.SuggestedQueryAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledField.Builder
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.query.SuggestedPaymentMethodsQuery
import app.schema.OperationsType
import app.schema.QueryType

/**
 * operationType is required, while country and supportsThirdPartyInstance default to
 * Optional.Absent. A query built as GetSuggestedPaymentMethodsByCountryQuery(type) therefore
 * carries only the type, and ConfigInputAdapter decides what is written for absent values.
 */
data class GetSuggestedPaymentMethodsByCountryQuery(
    val operationType: OperationsType,
    val country: Optional<String> = Optional.Absent,
    val supportsThirdPartyInstance: Optional<Boolean> = Optional.Absent,
) : QueryOperation<GetSuggestedPaymentMethodsByCountryQuery.Data> {
    override fun adapter(): Adapter<Data> = Adapters.obj(SuggestedQueryAdapter)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The property name suggested follows the alias in the document, not the schema field
     * suggestedPaymentMethodCategories.
     */
    data class Data(val suggested: Suggested?) : Operation.Builder

    /**
     * Both the list and its items are nullable, so a null list and null entries need separate
     * handling; recommendedPaymentMethods is the alias for countryPaymentMethods.
     */
    data class Suggested(val recommendedPaymentMethods: List<RecommendedPaymentMethod?>?)

    data class RecommendedPaymentMethod(val __typename: String, val paymentMethod: PaymentMethod)

    /**
     * The selections from SuggestedPaymentMethodsQuery.__root must match the aliased field names
     * in OPERATION_DOCUMENT, or parsed fields will not line up.
     */
    override fun rootField(): CompiledField = Builder("data", QueryType.type).selections(SuggestedPaymentMethodsQuery.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        ConfigInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {

        /**
         * Fixed identifier returned by id(); it stays the same when the document text changes.
         */
        const val OPERATION_ID: String = "65d12c5d729f5da3459c7a59041b9bb7d74e83fe3e08f515e6647c853e44b695"

        /**
         * $operationType is reused by fees, commissions, directFees and client2client, so it
         * changes those nested figures as well as the top-level filter. The CurrencyData fragment
         * is included because PaymentMethod spreads it.
         */
        val OPERATION_DOCUMENT: String = "query GetSuggestedPaymentMethodsByCountry(\$operationType: Operations__Type!, \$country: LimitedString, \$supportsThirdPartyInstance: Boolean) { suggested: suggestedPaymentMethodCategories(country: \$country, operationType: \$operationType, supportsThirdPartyInstance: \$supportsThirdPartyInstance) { recommendedPaymentMethods: countryPaymentMethods { __typename ...PaymentMethod } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment PaymentMethod on PaymentMethods__Category { id name translationTag filterable drareraPaymentMethod drareraWithdrawPaymentMethod supportsThirdPartyInstance image(transformations: [\"logo\"]) { id urls } versions(onlyLatestVersions: true) { id currency { __typename ...CurrencyData } enabled } directWithdrawCategory { id bridgeWithdrawPaymentMethod } bridgeAddPaymentMethod currency { __typename ...CurrencyData } fees(type: \$operationType) { id amount takerAmount type } numbers { id acceptanceRate averageAcceptanceTime score } commissions(type: \$operationType) { id takerPercentage servicePercentage } directFees(type: \$operationType) { fixedFee paymentMethodId userId variableFee } client2client(type: \$operationType) { enabled waitingTime } isLeaf lazyBankSelection }"

        const val OPERATION_NAME: String = "GetSuggestedPaymentMethodsByCountry"
    }
}
