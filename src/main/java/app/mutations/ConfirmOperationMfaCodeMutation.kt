package app.mutations

import app.graphql.members.*
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter2.ConfirmOperationDataAdapter
import app.graphql.adapter2.MfaVerifyInputAdapter
import app.schema.MutationSchema
import app.schema.OperationsStatus
import app.selections.ConfirmOperation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Confirms a pending operation by its UUID, optionally with an MFA code, and returns the resulting
 * OperationsStatus.
 */
data class ConfirmOperationMfaCodeMutation(
    val id: String,
    val mfaCode: T_2<String?> = T_2.Absent,
) : M_2<ConfirmOperationMfaCodeMutation.Data> {
    override fun name() = "ConfirmOperationMfaCode"

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun adapter(): b_2<Data> =
        ConfirmOperationDataAdapter.d()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: x_2,
    ) {
        // The written keys must match $id and $mfaCode in the document.
        MfaVerifyInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): o_2 =
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
                .selections(ConfirmOperation.__root).build()

    data class Data(
        val confirmOperation: OperationsStatus?,
    ) : Q_2.a_2

    companion object Companion {
        const val OPERATION_ID = "ed7c1355b8afc83ef27684410916a0d388b461fd9b6f23fae9331173d1fb1509"
        const val OPERATION_NAME = "ConfirmOperationMfaCode"
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ConfirmOperationMfaCode(\$id: UUID!, \$mfaCode: String) { confirmOperation(id: \$id, mfaCode: \$mfaCode) }"
    }
}
