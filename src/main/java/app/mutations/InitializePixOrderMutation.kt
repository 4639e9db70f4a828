/*
 * Describes a GraphQL mutation that starts an order from a pix key and an optional amount,
 * returning one string. It follows the QR variant's pattern. PixPaymentInputAdapter writes the
 * variables from this instance, and InitializeDalrenixOrderDataAdapter2 reads the reply into Data.
 * rootField() builds the compiled field from InitializeDalrenixOrderOperation's selections on the
 * mutation type.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.InitializeDalrenixOrderDataAdapter2
import app.graphql.adapter2.PixPaymentInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.InitializeDalrenixOrderOperation

data class InitializePixOrderMutation(
    val pix: String,
    val amount: Optional<String?> = Optional.Absent
) : VersionedOperation<InitializePixOrderMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> =
        Adapters.obj(InitializeDalrenixOrderDataAdapter2)

    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
            .selections(InitializeDalrenixOrderOperation.__root)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PixPaymentInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String =
            "ba48e814179e2b6452404441c3a0f9198cf202c17819867a83fc2abda108495e"

        const val OPERATION_NAME: String = "InitializePixOrder"

        /**
         * Same root field as InitializeDalrenixOrder but passes the pix key as dictKey, which is why
         * it reuses InitializeDalrenixOrderOperation's selections.
         */
        val OPERATION_DOCUMENT: String =
            "mutation InitializePixOrder(\$pix: String!, \$amount: BigNumber) { initializeDalrenixOrder(dictKey: \$pix, amount: \$amount) }"
    }

    /**
     * Data is keyed by the root field name rather than the operation name, because the document
     * selects initializeDalrenixOrder without an alias.
     */
    data class Data(
        val initializeDalrenixOrder: String
    ) : Operation.Data
}
