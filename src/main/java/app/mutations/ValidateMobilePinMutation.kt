/*
 * Describes a GraphQL mutation that sends a required pin string to validateMobilePIN and reads
 * back a result flag and a remainingTries count. The client identifies it through name, id and
 * document, writes the pin through serializeVariables, and decodes the reply with adapter and
 * rootField into ValidateMobilePinData wrapping a ValidateMobilePin.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.PinInputAdapter
import app.graphql.adapter2.ValidateMobilePinDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.schema.MutationSchema
import app.selections.ValidateMobilePinOperation

/**
 * pin is non-null here, matching String! in the document.
 */
data class ValidateMobilePinMutation(
    val pin: String
) : Mutation<ValidateMobilePinMutation.ValidateMobilePinData> {
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The adapter is given the whole mutation and reads pin from it.
        PinInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<ValidateMobilePinData> = ValidateMobilePinDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type)
        .selections(ValidateMobilePinOperation.__root)
        .build()

    override fun toString(): String = "ValidateMobilePINMutation(pin=$pin)"

    companion object {
        const val OPERATION_ID = "8d6bfbc490550eeebf11f0c646e43a95dc4fe40a7d5b8fed00a296b52cb2f277"
        const val OPERATION_NAME = "validateMobilePIN"
        /**
         * The selection asks for result and remainingTries, the two fields ValidateMobilePin
         * holds, and ${"$"} keeps $pin literal.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation validateMobilePIN(${"$"}pin: String!) { validateMobilePIN(pin: ${"$"}pin) { result remainingTries } }"
    }
    data class ValidateMobilePinData(val validateMobilePIN: ValidateMobilePin?) : Mutation.Data {
        override fun toString(): String = "Data(validateMobilePIN=$validateMobilePIN)"
    }
    /**
     * Both fields are nullable. For example, result=false with remainingTries=2 prints as
     * ValidateMobilePIN(result=false, remainingTries=2).
     */
    data class ValidateMobilePin(
        val result: Boolean?,
        val remainingTries: Int?
    ) {
        override fun toString(): String =
            "ValidateMobilePIN(result=$result, remainingTries=$remainingTries)"
    }
}
