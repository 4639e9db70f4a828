/*
 * Defines a GraphQL query that fetches one operation by id or hash. It returns the shared
 * OperationDetails fields plus extra fields that only apply to StellarDirectAdd operations.
 * serializeVariables writes idOrHash as the $idOrHash variable, and OPERATION_DOCUMENT carries the
 * query together with the UserData, CurrencyData and OperationDetails fragments it spreads.
 * adapter() reads the response into the nested Data, Operation and currency classes. rootField
 * builds the compiled selection from StellarDirectAddOperationQuery.__root under a field named
 * data of QueryType.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.HashInputAdapter
import app.graphql.adapter3.OperationAdapter10
import app.query.StellarDirectAddOperationQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Obtiene los detalles completos de una operación de tipo StellarDirectAdd.
 */
data class GetStellarDirectAddOperationDetailsQuery(val idOrHash: String) : Query<GetStellarDirectAddOperationDetailsQuery.Data> {

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(StellarDirectAddOperationQuery.__root).build()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { HashInputAdapter.toJson(writer, customScalarAdapters, this) }
    override fun adapter(): Adapter<Data> = OperationAdapter10.obj()

    companion object {
        const val OPERATION_ID = "913fef2aa47415376fb752462037466b58ebcc5699b8e14aa53e40e1a1374a38"
        const val OPERATION_NAME = "GetStellarDirectAddOperationDetails"
        // The fragment definitions after the operation must stay in this string because the query
        // spreads them by name; OperationDetails itself spreads UserData and CurrencyData, so
        // removing any one leaves an undefined fragment in the document.
        val OPERATION_DOCUMENT: String
            get() = ("query GetStellarDirectAddOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails ... on Operations__StellarDirectAdd { walletAddress blockchainTxId sourceCurrency { __typename ...CurrencyData } destNetAmount destCurrency { __typename ...CurrencyData } commissions exchangeRate fees } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }")
    }

    /**
     * operation is nullable, so callers must handle a Data whose operation is null.
     */
    data class Data(val operation: Operation?) : Query.Data
    /**
     * operationDetails is declared non-null, matching the fragment spread on every operation.
     * onOperations__StellarDirectAdd is nullable because its inline fragment only matches the
     * Operations__StellarDirectAdd type; __typename tells which concrete type came back.
     */
    data class Operation(val __typename: String, val onOperations__StellarDirectAdd: OnOperations__StellarDirectAdd?, val operationDetails: OperationDetails)
    /**
     * The amount, commissions, exchange rate and fees fields are typed Any?, so callers must check
     * their runtime type before treating them as numbers.
     */
    data class OnOperations__StellarDirectAdd(
        val walletAddress: String?, val blockchainTxId: String?, val sourceCurrency: SourceCurrency?, val destNetAmount: Any?,
        val destCurrency: DestCurrency?, val commissions: Any?, val exchangeRate: Any?, val fees: Any?
    )
    /**
     * SourceCurrency and DestCurrency have the same shape but stay separate types, one per
     * selected field, each wrapping the CurrencyData fragment alongside its __typename.
     */
    data class SourceCurrency(val __typename: String, val currencyData: CurrencyData)
    data class DestCurrency(val __typename: String, val currencyData: CurrencyData)
}
