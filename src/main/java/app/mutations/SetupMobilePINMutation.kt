/*
 * Sends one pin string through PinInputAdapter2 and parses the reply with
 * SetupMobilePinMutationAdapter into Data. The reply is a bare nullable string. rootField()
 * supplies the compiled selection from SetupMobilePINOperation.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.PinInputAdapter2
import app.graphql.adapter2.SetupMobilePinMutationAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.SetupMobilePINOperation

/**
 * SetupMobilePIN GraphQL mutation.
 */
data class SetupMobilePINMutation(val pin: String) : VersionedOperation<SetupMobilePINMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads pin from this operation and writes it as the $pin variable declared
        // String! in the document.
        PinInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = Adapters.obj(SetupMobilePinMutationAdapter)

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(SetupMobilePINOperation.__root)
        .build()

    /**
     * setupMobilePIN is a scalar field in the document, so Data holds its string directly, and the
     * value is null if the server returns none.
     */
    data class Data(val setupMobilePIN: String?) : Operation.Builder

    companion object {
        const val OPERATION_ID: String = "dbe55c30f9fe2f5ae7ea348fa8cb97c744dcbcdcef8fadd2054a2cac86a67cd9"

        const val OPERATION_NAME: String = "setupMobilePIN"

        /**
         * The operation and field names use the casing setupMobilePIN, and OPERATION_NAME repeats
         * the operation name exactly.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation setupMobilePIN(\$pin: String!) { setupMobilePIN(pin: \$pin) }"
    }
}
