/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The class carries the variables,
 * and its overrides give the runtime the operation text, name and id, the adapter that reads the
 * response into Data, and a root field built from the generated selections. Variables are written
 * out by PaymentInputAdapter, which receives this whole instance. The makeDirectSellDlocal field
 * in Data is nullable, so callers must handle a null result even when the request succeeds.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MakeDirectSellDlocalAdapter
import app.graphql.adapter2.PaymentInputAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import app.selections.MakeDirectSellDlocalSelections

/**
 * One GraphQL mutation request: amount and paymentMethodInstancePuri are required, while mfaCode
 * and metadata default to Optional.Absent and are declared nullable in the document.
 */
data class MakeDLocalOperationAsyncMutation(
    @Suppress("PropertyName")
    val amount: Any,
    @Suppress("PropertyName")
    val paymentMethodInstancePuri: String,
    @Suppress("PropertyName")
    val mfaCode: Optional<String?> = Optional.Absent,
    @Suppress("PropertyName")
    val metadata: Optional<Any?> = Optional.Absent,
) : Mutation<MakeDLocalOperationAsyncMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    /**
     * obj() turns the generated adapter into one that reads a whole JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = MakeDirectSellDlocalAdapter.obj()
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(MakeDirectSellDlocalSelections.__root).build()
    /**
     * The whole mutation is passed so the adapter can read every variable; for mfaCode and
     * metadata, Optional.Absent and Optional.Present(null) are separate states.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = PaymentInputAdapter.toJson(writer, customScalarAdapters, this)
    data class Data(@Suppress("PropertyName") val makeDirectSellDlocal: MakeDirectSellDlocal?) : Mutation.Data
    /**
     * Both fields are non-null here, matching the two fields the document selects.
     */
    data class MakeDirectSellDlocal(@Suppress("PropertyName") val __typename: String, @Suppress("PropertyName") val operationId: String)
    companion object {
        const val OPERATION_ID: String = "d140c60b564e6fd257f06e5b6ef9a7fdec512a5d7eb683f71b20ba5b2e43d3bc"
        /**
         * The getter builds the string on each access. The ${"$"} pieces emit a literal dollar
         * sign, so GraphQL variable names are not read as Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation MakeDLocalOperationAsync(${"$"}amount: BigNumber!, ${"$"}paymentMethodInstancePuri: String!, ${"$"}mfaCode: String, ${"$"}metadata: JSON) { makeDirectSellDlocal(amount: ${"$"}amount, paymentMethodInstancePuri: ${"$"}paymentMethodInstancePuri, mfaCode: ${"$"}mfaCode, metadata: ${"$"}metadata) { __typename operationId } }"
        const val OPERATION_NAME: String = "MakeDLocalOperationAsync"
    }
}
