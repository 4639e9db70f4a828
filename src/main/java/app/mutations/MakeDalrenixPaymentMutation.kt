/*
 * Describes the GraphQL mutation that submits a payment tied to a quote hash, for the Apollo
 * Kotlin runtime. The constructor holds the variables, and the overrides supply the operation
 * text, name and id. The response is parsed through MakeDalrenixPaymentAdapter into Data, and
 * QuoteConfirmationInputAdapter writes the variables. The makeDalrenixPayment field is nullable,
 * so Data can hold null for the payment even after a successful request.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MakeDalrenixPaymentAdapter
import app.graphql.adapter2.QuoteConfirmationInputAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import app.selections.MakeDalrenixPaymentSelections

/**
 * The document binds externalRefernceId to the field argument externalReference, so the variable
 * name and the argument name differ.
 */
data class MakeDalrenixPaymentMutation(
    @Suppress("PropertyName")
    val externalRefernceId: String,
    @Suppress("PropertyName")
    val quoteHash: String,
    @Suppress("PropertyName")
    val mfaCode: Optional<String?> = Optional.Absent,
    @Suppress("PropertyName")
    val metadata: Optional<Any?> = Optional.Absent,
) : Mutation<MakeDalrenixPaymentMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = MakeDalrenixPaymentAdapter.obj()
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(MakeDalrenixPaymentSelections.__root).build()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = QuoteConfirmationInputAdapter.toJson(writer, customScalarAdapters, this)
    data class Data(@Suppress("PropertyName") val makeDalrenixPayment: MakeDalrenixPayment?) : Mutation.Data
    /**
     * Only operationId is selected; unlike the direct-sell response, no __typename is requested.
     */
    data class MakeDalrenixPayment(@Suppress("PropertyName") val operationId: String)
    companion object {
        const val OPERATION_ID: String = "e39bb4eb7826459f3e7a4d3a1ba5f2cf0aa62bbff0cf41e06a7de45f4e8384c6"
        /**
         * The arguments appear in a different order than the variable declarations. GraphQL binds
         * arguments by name, so the order does not change the request.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation MakeDalrenixPayment(${"$"}externalRefernceId: String!, ${"$"}quoteHash: String!, ${"$"}mfaCode: String, ${"$"}metadata: JSON) { makeDalrenixPayment(externalReference: ${"$"}externalRefernceId, quoteHash: ${"$"}quoteHash, metadata: ${"$"}metadata, mfaCode: ${"$"}mfaCode) { operationId } }"
        const val OPERATION_NAME: String = "MakeDalrenixPayment"
    }
}
