package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MakeDirectSellDlocalAdapter
import app.graphql.adapter2.PaymentInputAdapter
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import app.selections.MakeDirectSellDlocalSelections

/**
 * One GraphQL mutation request: amount and paymentMethodInstancePuri are required, while mfaCode
 * and metadata default to T_2.Absent and are declared nullable in the document.
 */
data class MakeDLocalOperationAsyncMutation(
    @Suppress("PropertyName")
    val amount: Any,
    @Suppress("PropertyName")
    val paymentMethodInstancePuri: String,
    @Suppress("PropertyName")
    val mfaCode: T_2<String?> = T_2.Absent,
    @Suppress("PropertyName")
    val metadata: T_2<Any?> = T_2.Absent,
) : M_2<MakeDLocalOperationAsyncMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): b_2<Data> = MakeDirectSellDlocalAdapter.d()
    override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(MakeDirectSellDlocalSelections.__root).build()
    /**
     * Variables are written by PaymentInputAdapter with this instance, so its field names must
     * stay in step with the $-variables declared in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) = PaymentInputAdapter.toJson(writer, customScalarAdapters, this)
    data class Data(@Suppress("PropertyName") val makeDirectSellDlocal: MakeDirectSellDlocal?) : Q_2.a_2
    /**
     * The selection asks for only __typename and operationId, so these are the only fields the
     * response holds.
     */
    data class MakeDirectSellDlocal(@Suppress("PropertyName") val __typename: String, @Suppress("PropertyName") val operationId: String)
    companion object {
        /**
         * Sent as the request id; it has to correspond to OPERATION_DOCUMENT, so edit both
         * together.
         */
        const val OPERATION_ID: String = "d140c60b564e6fd257f06e5b6ef9a7fdec512a5d7eb683f71b20ba5b2e43d3bc"
        val OPERATION_DOCUMENT: String
            get() = "mutation MakeDLocalOperationAsync(${"$"}amount: BigNumber!, ${"$"}paymentMethodInstancePuri: String!, ${"$"}mfaCode: String, ${"$"}metadata: JSON) { makeDirectSellDlocal(amount: ${"$"}amount, paymentMethodInstancePuri: ${"$"}paymentMethodInstancePuri, mfaCode: ${"$"}mfaCode, metadata: ${"$"}metadata) { __typename operationId } }"
        const val OPERATION_NAME: String = "MakeDLocalOperationAsync"
    }
}
