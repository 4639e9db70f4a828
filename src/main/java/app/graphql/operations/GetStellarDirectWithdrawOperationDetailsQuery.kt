/*
 * Defines an Apollo Kotlin query that fetches one operation by id or hash. When that operation is
 * a Stellar direct withdraw, it also fetches the withdraw's own fields. The query object carries
 * the idOrHash variable, and serializeVariables writes it out through IdOrHashInputAdapter2. The
 * JSON response is parsed into Data by OperationAdapter12, and rootField supplies the selection
 * tree rooted at the query type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashInputAdapter2
import app.graphql.adapter3.OperationAdapter12
import app.query.StellarDirectWithdrawOperationQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two queries with the same idOrHash are equal. The value is sent as
 * the non-null String variable $idOrHash.
 */
data class GetStellarDirectWithdrawOperationDetailsQuery(
    val idOrHash: String
) : Query<GetStellarDirectWithdrawOperationDetailsQuery.Data> {
    data class Data(
        val operation: Operation?
    ) : Query.Data

    /**
     * The inline fragment matches only Operations__StellarDirectWithdraw, so
     * onOperations__StellarDirectWithdraw is null for any other concrete operation type.
     * operationDetails comes from the OperationDetails fragment, which applies to every
     * Operations__Abstract.
     */
    data class Operation(
        val __typename: String,
        val onOperations__StellarDirectWithdraw: OnOperations__StellarDirectWithdraw?,
        val operationDetails: OperationDetails
    )

    /**
     * The fields typed Any? are not typed here, so their runtime type depends on what the parsing
     * adapter produces.
     */
    data class OnOperations__StellarDirectWithdraw(
        val walletAddress: String?,
        val blockchainTxId: String?,
        val sourceCurrency: SourceCurrency?,
        val destNetAmount: Any?,
        val destCurrency: DestCurrency?,
        val commissions: Any?,
        val exchangeRate: Any?,
        val memo: String?,
        val netExchangeRate: Any?,
        val fees: Any?
    )

    /**
     * Wraps the CurrencyData fragment for sourceCurrency. DestCurrency has the same shape for
     * destCurrency.
     */
    data class SourceCurrency(
        val __typename: String,
        val currencyData: CurrencyData
    )

    data class DestCurrency(
        val __typename: String,
        val currencyData: CurrencyData
    )

    /**
     * Apollo can send this id in place of the full document when persisted queries are used.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = OperationAdapter12.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(StellarDirectWithdrawOperationQuery.__root)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query object so the adapter can read idOrHash and write it as the
        // variables JSON.
        IdOrHashInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String =
            "a8194c6b2639467f53b782d441c10840e2c075272a19a26b01b7dfae6c139c03"

        /**
         * ${"$"} puts a literal $idOrHash into the text instead of starting a Kotlin string
         * template. The text includes every fragment it reaches: OperationDetails pulls in
         * UserData and CurrencyData.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetStellarDirectWithdrawOperationDetails(${"$"}idOrHash: String!) { operation(idOrHash: ${"$"}idOrHash) { __typename ...OperationDetails ... on Operations__StellarDirectWithdraw { walletAddress blockchainTxId sourceCurrency { __typename ...CurrencyData } destNetAmount destCurrency { __typename ...CurrencyData } commissions exchangeRate memo netExchangeRate fees } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"

        public const val OPERATION_NAME: String = "GetStellarDirectWithdrawOperationDetails"
    }
}
