/*
 * Describes the ConfirmOperationMfaCode mutation, which sends an operation id and an optional MFA
 * code to the confirmOperation field. Variables are written by MfaVerifyInputAdapter. The reply is
 * parsed by ConfirmOperationDataAdapter into Data with a nullable OperationsStatus.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.ConfirmOperationDataAdapter
import app.graphql.adapter2.MfaVerifyInputAdapter
import app.schema.MutationSchema
import app.schema.OperationsStatus
import app.selections.ConfirmOperation
import com.apollographql.apollo3.api.json.JsonWriter

data class ConfirmOperationMfaCodeMutation(
    val id: String,
    val mfaCode: Optional<String?> = Optional.Absent,
) : Mutation<ConfirmOperationMfaCodeMutation.Data> {
    /**
     * Returns the same literal as OPERATION_NAME rather than the constant, so a rename has to
     * update both.
     */
    override fun name() = "ConfirmOperationMfaCode"

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun adapter(): Adapter<Data> =
        ConfirmOperationDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        MfaVerifyInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
                .selections(ConfirmOperation.__root).build()

    data class Data(
        val confirmOperation: OperationsStatus?,
    ) : Mutation.Data

    companion object Companion {
        const val OPERATION_ID = "ed7c1355b8afc83ef27684410916a0d388b461fd9b6f23fae9331173d1fb1509"
        const val OPERATION_NAME = "ConfirmOperationMfaCode"
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ConfirmOperationMfaCode(\$id: UUID!, \$mfaCode: String) { confirmOperation(id: \$id, mfaCode: \$mfaCode) }"
    }
}
