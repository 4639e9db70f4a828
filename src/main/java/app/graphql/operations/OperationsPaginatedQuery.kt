/*
 * Builds a GraphQL query for one page of the caller's operations, always sorted by createdAt
 * descending, and models its response as nested data classes. The five constructor properties are
 * the query variables: serializeVariables writes them out, document() and id() identify the query
 * text, and adapter() parses the reply into Data. The response runs Data → Operations (page
 * cursors plus edges) → Edge → Node. Type-specific fields sit in OnBuyOperation or
 * OnSellOperation, which have matching shapes but separate classes.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.OperationsAdapter
import app.graphql.adapter3.PageQueryVariablesAdapter
import app.graphql.fragment.CurrencyData
import app.graphql.adapter.OperationsPaginatedUserFragment
import app.graphql.adapter.PaymentMethodInstanceWithSiblings
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.PaginatedOperationsQuery2
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.QueryType
import app.schema.RateDirection
import java.util.Date
import org.json.JSONObject

data class OperationsPaginatedQuery(val filter: Optional<*> = Optional.Absent, val before: Optional<*> = Optional.Absent, val after: Optional<*> = Optional.Absent, val perPage: Optional<*> = Optional.Absent, val withEdges: Optional<*> = Optional.Absent) : QueryOperation<OperationsPaginatedQuery.Data> {
    override fun adapter() = OperationsAdapter.obj()
    override fun document() = OPERATION_DOCUMENT
    /**
     * The selections come from PaginatedOperationsQuery2.__root, not from OPERATION_DOCUMENT. The
     * two must list the same fields or parsing and normalization will disagree with the text sent.
     */
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
            .selections(PaginatedOperationsQuery2.__root)
            .build()

    /**
     * Variable writing is delegated entirely to PageQueryVariablesAdapter, which receives this
     * query as its source.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = PageQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    override fun id() = OPERATION_ID
    override fun name() = OPERATION_NAME

    companion object {
        /**
         * Returned by id() alongside the text from document(). Both are plain literals, so editing
         * one leaves the other unchanged.
         */
        const val OPERATION_ID = "c82fd7e9a7045cff026ea2bf46263879ede6d18a286126a678b3ab14506d2351"
        const val OPERATION_NAME = "OperationsPaginatedQuery"

        /**
         * The alias "operations: myPaginatedOperations" is what fills Data.operations. Sort field
         * and direction are fixed in the text, so before, after and perPage are the only paging
         * inputs. The named fragments at the end back the CurrencyData,
         * OperationsPaginatedUserFragment and PaymentMethodInstanceWithSiblings types wrapped
         * below.
         */
        val OPERATION_DOCUMENT: String
            get() = "query OperationsPaginatedQuery(\$filter: Operations__FilterInput, \$before: ID, \$after: ID, \$perPage: Int, \$withEdges: Boolean = true ) { operations: myPaginatedOperations(filter: \$filter, pagination: { sortBy: \"createdAt\" sortDirection: DESC before: \$before after: \$after perPage: \$perPage } ) { startCursor endCursor edges @include(if: \$withEdges) { cursor node { __typename id hash status operationType createdAt isMine grossAmount netAmount metadata walletCurrency { __typename ...CurrencyData } peer { __typename ...OperationsPaginatedUserFragment } ... on Operations__Buy { rate rateInfo { id netAmount grossAmount fundsToReceiveMaker fundsToReceiveTaker fundsToSendMaker fundsToSendTaker __typename } displayRate { direction rate __typename } currency { __typename ...CurrencyData } makerPaymentMethod { __typename ...PaymentMethodInstanceWithSiblings } __typename } ... on Operations__Sell { rate rateInfo { id netAmount grossAmount fundsToReceiveMaker fundsToReceiveTaker fundsToSendMaker fundsToSendTaker __typename } displayRate { direction rate __typename } currency { __typename ...CurrencyData } makerPaymentMethod { __typename ...PaymentMethodInstanceWithSiblings } __typename } } __typename } __typename } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationsPaginatedUserFragment on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName createdAt country securityHub { id tierLevel facialVerified documentVerified __typename } numbers { id score completedOperations __typename } preferences { id profile { id avatar language __typename } __typename } __typename } ... on Auth__User { id firstName lastName createdAt country securityHub { id tierLevel facialVerified documentVerified __typename } numbers { id score completedOperations __typename } preferences { id profile { id avatar language __typename } __typename } __typename } }  fragment PaymentMethodInstanceWithSiblings on PaymentMethods__Instance { id data categoryId isThirdPartyInstance version { id restrictions image { id urls __typename } category { id translationTag parent { id translationTag __typename } __typename } __typename } __typename }"
    }

    /**
     * node is nullable, so an edge can carry a cursor with no operation.
     */
    data class Edge(val cursor: String, val node: Node?, val __typename: String)

    /**
     * netAmount and grossAmount are non-null here but typed Any, so callers must cast them. The
     * four funds fields may each be null.
     */
    data class BuyRateInfo(val id: String, val netAmount: Any, val grossAmount: Any, val fundsToReceiveMaker: Any?, val fundsToReceiveTaker: Any?, val fundsToSendMaker: Any?, val fundsToSendTaker: Any?, val __typename: String)

    /**
     * Field for field the same as OnBuyOperation, but a separate type because it comes from a
     * separate "... on Operations__Sell" selection.
     */
    data class OnSellOperation(val rate: Any?, val rateInfo: SellRateInfo?, val displayRate: SellDisplayRate?, val currency: SellCurrency?, val makerPaymentMethod: SellMakerPaymentMethod?, val __typename: String)

    /**
     * The wrapped fragment covers both Auth__OperationUser and Auth__User peers with the same
     * field set.
     */
    data class Peer(val __typename: String, val operationsPaginatedUserFragment: OperationsPaginatedUserFragment)

    data class SellCurrency(val __typename: String, val currencyData: CurrencyData)

    data class BuyCurrency(val __typename: String, val currencyData: CurrencyData)

    /**
     * direction is an enum and may be null independently of rate.
     */
    data class SellDisplayRate(val direction: RateDirection?, val rate: Any?, val __typename: String)

    data class SellRateInfo(val id: String, val netAmount: Any, val grossAmount: Any, val fundsToReceiveMaker: Any?, val fundsToReceiveTaker: Any?, val fundsToSendMaker: Any?, val fundsToSendTaker: Any?, val __typename: String)

    /**
     * operations is null when the aliased field resolves to null.
     */
    data class Data(val operations: Operations?) : Operation.Data

    /**
     * onOperations__Buy is filled only when the node matches the "... on Operations__Buy"
     * selection, and onOperations__Sell likewise for Operations__Sell. Both are null for any other
     * __typename.
     */
    data class Node(val __typename: String, val id: String, val hash: String, val status: OperationsStatus?, val operationType: OperationsType?, val createdAt: Date?, val isMine: Boolean?, val grossAmount: Any?, val netAmount: Any?, val metadata: JSONObject?, val walletCurrency: WalletCurrency?, val peer: Peer?, val onOperations__Buy: OnBuyOperation?, val onOperations__Sell: OnSellOperation?)

    data class WalletCurrency(val __typename: String, val currencyData: CurrencyData)

    data class BuyDisplayRate(val direction: RateDirection?, val rate: Any?, val __typename: String)

    /**
     * Carries the buy-only fields; each may be null even when the node is a buy.
     */
    data class OnBuyOperation(val rate: Any?, val rateInfo: BuyRateInfo?, val displayRate: BuyDisplayRate?, val currency: BuyCurrency?, val makerPaymentMethod: BuyMakerPaymentMethod?, val __typename: String)

    /**
     * edges is null when withEdges is false. Individual entries may also be null.
     */
    data class Operations(val startCursor: String?, val endCursor: String?, val edges: List<Edge?>?, val __typename: String)

    data class BuyMakerPaymentMethod(val __typename: String, val paymentMethodInstanceWithSiblings: PaymentMethodInstanceWithSiblings)

    data class SellMakerPaymentMethod(val __typename: String, val paymentMethodInstanceWithSiblings: PaymentMethodInstanceWithSiblings)
}
