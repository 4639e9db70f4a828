/*
 * Defines the query that fetches available operations, optionally narrowed by a filter, and the
 * classes its result is mapped into. A client reads id, name and document to identify and send the
 * query, calls serializeVariables to write the filter, and uses adapter() to turn the response
 * into Data. Data holds a list of AvailableOperation entries. Each entry has fields shared by
 * every operation, plus separate Buy and Sell blocks that match the two type-conditioned parts of
 * OPERATION_DOCUMENT. rootField supplies the selection tree from OperationsQuery2.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.PaymentMethodInstanceWithSiblings
import app.graphql.adapter.UserData
import app.graphql.adapter3.AvailableOperationsAdapter
import app.graphql.adapter3.FilterInputAdapter3
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import com.apollographql.apollo3.api.obj
import app.query.OperationsQuery2
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.QueryType
import app.schema.RateDirection
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date
import org.json.JSONObject

/**
 * filter defaults to Optional.Absent, so a query built with no argument has no filter value, while
 * a given value may still be a null FilterInput.
 */
data class AvailableOperationsQuery(
    val filter: Optional<FilterInput?> = Optional.Absent,
) : QueryOperation<AvailableOperationsQuery.Data> {
    /**
     * Returns the OPERATION_ID constant, which does not depend on filter, so every instance
     * reports the same id.
     */
    override fun id(): String {
      return OPERATION_ID
    }

    override fun name(): String {
      return OPERATION_NAME
    }

    /**
     * Returns the full query text, including the CurrencyData, UserData and
     * PaymentMethodInstanceWithSiblings fragments that the query spreads.
     */
    override fun document(): String {
      return OPERATION_DOCUMENT
    }

    /**
     * The whole query, not only filter, is handed to FilterInputAdapter3, so how an Absent filter
     * is written depends on that adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FilterInputAdapter3.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps AvailableOperationsAdapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = AvailableOperationsAdapter.obj()

    /**
     * The root field is named "data" and typed QueryType, but its selections come from
     * OperationsQuery2.__root rather than from OPERATION_DOCUMENT, so the two describe the same
     * fields separately.
     */
    override fun rootField(): CompiledField {
      return com.apollographql.apollo3.api.CompiledField.Builder(
        "data",
        QueryType.type
      ).selections(OperationsQuery2.__root).build()
    }

    /**
     * Both the list and each of its elements are nullable, so callers must handle a missing list
     * and null entries.
     */
    data class Data(
        val availableOperations: List<AvailableOperation?>?
    ) : Operation.Data

    /**
     * onOperations__Buy and onOperations__Sell correspond to the "... on Operations__Buy" and "...
     * on Operations__Sell" blocks of the document; the other fields come from the shared part of
     * the selection.
     */
    data class AvailableOperation(
        val __typename: String,
        val id: String,
        val hash: String,
        val operationType: OperationsType?,
        val status: OperationsStatus?,
        val isMine: Boolean?,
        val createdAt: Date?,
        val updatedAt: Date?,
        val grossAmount: Any?,
        val netAmount: Any?,
        val metadata: JSONObject?,
        val walletCurrency: WalletCurrency?,
        val user: User?,
        val onOperations__Buy: OnOperationsBuy?,
        val onOperations__Sell: OnOperationsSell?,
    )

    /**
     * Matches "walletCurrency { __typename ...CurrencyData }", holding the fragment result beside
     * the type name.
     */
    data class WalletCurrency(
        val __typename: String,
        val currencyData: CurrencyData,
    )

    data class User(
        val __typename: String,
        val userData: UserData,
    )

    /**
     * Has the same fields as OnOperationsSell, but its nested values use the plain RateInfo,
     * DisplayRate, Currency and MakerPaymentMethod classes.
     */
    data class OnOperationsBuy(
        val rate: Any?,
        val rateInfo: RateInfo?,
        val displayRate: DisplayRate?,
        val currency: Currency?,
        val makerPaymentMethod: MakerPaymentMethod?,
        val __typename: String,
    )

    /**
     * netAmount and grossAmount are declared non-nullable here, whereas the four funds fields and
     * the operation's own amounts are nullable.
     */
    data class RateInfo(
        val id: String,
        val netAmount: Any,
        val grossAmount: Any,
        val fundsToReceiveMaker: Any?,
        val fundsToReceiveTaker: Any?,
        val fundsToSendMaker: Any?,
        val fundsToSendTaker: Any?,
        val __typename: String,
    )

    data class DisplayRate(
        val direction: RateDirection?,
        val rate: Any?,
        val __typename: String,
    )

    data class Currency(
        val __typename: String,
        val currencyData: CurrencyData,
    )

    data class MakerPaymentMethod(
        val __typename: String,
        val paymentMethodInstanceWithSiblings: PaymentMethodInstanceWithSiblings,
    )

    /**
     * Sell-side counterpart that uses the Alternate classes, whose fields match the Buy-side
     * classes one for one.
     */
    data class OnOperationsSell(
        val rate: Any?,
        val rateInfo: RateInfoAlternate?,
        val displayRate: DisplayRateAlternate?,
        val currency: CurrencyAlternate?,
        val makerPaymentMethod: MakerPaymentMethodAlternate?,
        val __typename: String,
    )

    data class RateInfoAlternate(
        val id: String,
        val netAmount: Any,
        val grossAmount: Any,
        val fundsToReceiveMaker: Any?,
        val fundsToReceiveTaker: Any?,
        val fundsToSendMaker: Any?,
        val fundsToSendTaker: Any?,
        val __typename: String,
    )

    data class DisplayRateAlternate(
        val direction: RateDirection?,
        val rate: Any?,
        val __typename: String,
    )

    data class CurrencyAlternate(
        val __typename: String,
        val currencyData: CurrencyData,
    )

    data class MakerPaymentMethodAlternate(
        val __typename: String,
        val paymentMethodInstanceWithSiblings: PaymentMethodInstanceWithSiblings,
    )

    companion object {
        // Returned unchanged by id() for every instance of the query.
        const val OPERATION_ID: String =
            "f81e796e34e450fe805b9ce41fceb808ebc66fc7c88263a77c9d89c967bb47c2"
        const val OPERATION_NAME: String = "AvailableOperations"
        // A getter that returns a single string literal; the ${'$'} template inserts a literal
        // dollar sign before filter in the query text.
        val OPERATION_DOCUMENT: String
            get() =
                "query AvailableOperations(${'$'}filter: Operations__FilterInput) { availableOperations(filter: ${'$'}filter) { __typename id hash operationType status isMine createdAt updatedAt grossAmount netAmount metadata walletCurrency { __typename ...CurrencyData } user { __typename ...UserData } ... on Operations__Buy { rate rateInfo { id netAmount grossAmount fundsToReceiveMaker fundsToReceiveTaker fundsToSendMaker fundsToSendTaker __typename } displayRate { direction rate __typename } currency { __typename ...CurrencyData } makerPaymentMethod { __typename ...PaymentMethodInstanceWithSiblings } __typename } ... on Operations__Sell { rate rateInfo { id netAmount grossAmount fundsToReceiveMaker fundsToReceiveTaker fundsToSendMaker fundsToSendTaker __typename } displayRate { direction rate __typename } currency { __typename ...CurrencyData } makerPaymentMethod { __typename ...PaymentMethodInstanceWithSiblings } __typename } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment PaymentMethodInstanceWithSiblings on PaymentMethods__Instance { id data categoryId isThirdPartyInstance version { id restrictions image { id urls __typename } category { id translationTag parent { id translationTag __typename } __typename } __typename } __typename }"
    }
}
