package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.FilterInputAdapter
import app.graphql.adapter3.OperationsAdapter2
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.query.OperationsQuery
import app.schema.OperationsType
import app.schema.QueryType

/**
 * Fetches the payment method of the user's most recent operation.
 * Selects the payment-method fields differently across the union: Sell (makerPaymentMethod),
 * DirectDlocal (paymentMethod), DrareraDirectWithdraw (paymentMethod).
 */
data class LastOperationPaymentMethodQuery(
    val filter: Optional<FilterInput> = Optional.Absent
) : QueryOperation<LastOperationPaymentMethodQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(OperationsQuery.__root).build()
    }

    override fun adapter(): Adapter<Data> {
        return Adapters.obj(OperationsAdapter2, false)
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        // An Absent filter is left to the adapter; the query then runs over all of the user's
        // operations.
        FilterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * operations, edges and node may each be null, including when the user has no operations at
     * all.
     */
    data class Data(
        val operations: Operations?
    ) : Operation.Builder

    data class Operations(
        val edges: List<Edge>?
    )

    data class Edge(
        val node: Node?
    )

    /**
     * @param onOperations__Sell fragment on Operations__Sell
     * @param onOperations__DirectDlocal fragment on Operations__DirectDlocal
     * @param onOperations__DrareraDirectWithdraw fragment on Operations__DrareraDirectWithdraw
     */
    data class Node(
        val __typename: String,
        val operationType: OperationsType?,
        val onOperations__Sell: OnOperations__Sell?,
        val onOperations__DirectDlocal: OnOperationsDirectDlocal?,
        val onOperations__DrareraDirectWithdraw: OnOperations__DrareraDirectWithdraw?
    )

    /**
     * Each On* fragment is non-null only when __typename names that concrete type; for any other
     * type all three are null.
     */
    data class OnOperations__Sell(
        val makerPaymentMethod: MakerPaymentMethod?
    )

    data class OnOperationsDirectDlocal(
        val paymentMethod: PaymentMethod?
    )

    /**
     * Typed String because it maps the aliased scalar paymentMethod, not an object with id and
     * categoryId.
     */
    data class OnOperations__DrareraDirectWithdraw(
        val drareraPaymentMethod: String?
    )

    /**
     * @param categoryId category id of payment method
     */
    data class MakerPaymentMethod(
        val id: String,
        val categoryId: String
    )

    /**
     * Payment method
     *
     * @param categoryId category id of payment method
     */
    data class PaymentMethod(
        val id: String,
        val categoryId: String
    )

    companion object {
        /**
         * Sent as the operation id in place of the text, so it must be updated together with
         * OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String =
                "36b07fcc37903fef9af3a7fd1f3a14ba99e48bbf99ac5d13402b9ac623b5f668"

        const val OPERATION_NAME: String = "LastOperationPaymentMethodQuery"

        /**
         * The document asks for page 1 with perPage 1, sorted by createdAt DESC, so edges holds at
         * most one node: the newest operation matching the filter. paymentMethod is aliased to
         * drareraPaymentMethod on the withdraw fragment because it is a plain scalar there but an
         * object on DirectDlocal, and one response key cannot carry both shapes.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query LastOperationPaymentMethodQuery(${'$'}filter: Operations__FilterInput) { operations: myPaginatedOperations(filter: ${'$'}filter, pagination: { sortBy: \"createdAt\" sortDirection: DESC before: null after: null perPage: 1 page: 1 } ) { edges { node { __typename operationType ... on Operations__Sell { makerPaymentMethod { id categoryId } } ... on Operations__DirectDlocal { paymentMethod { id categoryId } } ... on Operations__DrareraDirectWithdraw { drareraPaymentMethod: paymentMethod } } } } }"
    }
}
