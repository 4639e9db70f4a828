/*
 * Defines a GraphQL query that looks up one operation by a single id-or-hash string. The query
 * runtime reads its document text, fixed identifier and name, and writes its variable through
 * IdOrHashInputAdapter13. It parses the reply with OperationDataAdapter2 into Data, whose optional
 * Operation pairs a __typename with the OperationDetails fragment.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashInputAdapter13
import app.graphql.adapter3.OperationDataAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledField.Builder
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.QueryOperation
import app.query.OperationQuery4
import app.schema.QueryType

/**
 * idOrHash is the class's only property and fills the non-null String! variable declared in the
 * document; as a data class, two queries with the same idOrHash compare equal.
 */
data class GetAnyOperationDetailsQuery(
    val idOrHash: String,
) : QueryOperation<GetAnyOperationDetailsQuery.Data> {
    override fun adapter(): Adapter<Data> = Adapters.obj(OperationDataAdapter2)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * operation is nullable, so callers must handle a reply in which no operation came back.
     */
    data class Data(val operation: Operation?) : app.graphql.runtime.Operation.Builder

    /**
     * Mirrors the selection "__typename ...OperationDetails", so the concrete type name is kept
     * beside the fragment's fields.
     */
    data class Operation(
        val __typename: String,
        val operationDetails: OperationDetails,
    )

    /**
     * The selections come from OperationQuery4.__root under the root name "data" and must describe
     * the same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = Builder("data", QueryType.type).selections(OperationQuery4.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        IdOrHashInputAdapter13.toJson(writer, customScalarAdapters, this)
    }

    companion object {

        /**
         * Fixed identifier returned by id(); it is a constant and is not recomputed when
         * OPERATION_DOCUMENT is edited.
         */
        const val OPERATION_ID: String = "d7c49a4b9fc3ecc7ebd6dbb7ded45b2c5748f796d5515af848e0ef95aa951142"

        /**
         * Dollar signs are escaped so Kotlin does not read $idOrHash as a string template;
         * UserData and CurrencyData are included because OperationDetails spreads them.
         */
        val OPERATION_DOCUMENT: String = "query GetAnyOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"

        const val OPERATION_NAME: String = "GetAnyOperationDetails"
    }
}
