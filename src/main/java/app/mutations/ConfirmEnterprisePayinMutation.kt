package app.mutations

import app.graphql.members.*
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter2.ConfirmEnterprisePayinDataAdapter
import app.graphql.adapter2.ConfirmEnterprisePayinInputAdapter
import app.schema.MutationSchema
import app.selections.ConfirmEnterprisePayinOperation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Mutation that confirms an enterprise payin by id, optionally with an MFA code; the response is a
 * single nullable Boolean.
 */
data class ConfirmEnterprisePayinMutation(
    val confirmEnterprisePayinId: String,
    val mfaCode: T_2<String?> = T_2.Absent,
) : M_2<ConfirmEnterprisePayinMutation.Data> {
    override fun name() = "ConfirmEnterprisePayin"

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun adapter(): b_2<Data> =
        ConfirmEnterprisePayinDataAdapter.d()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: x_2,
    ) {
        // Variable names written here must match $confirmEnterprisePayinId and $mfaCode in
        // OPERATION_DOCUMENT.
        ConfirmEnterprisePayinInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): o_2 =
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
                .selections(ConfirmEnterprisePayinOperation.__root).build()

    data class Data(
        val confirmEnterprisePayin: Boolean?,
    ) : Q_2.a_2

    companion object Companion {
        /**
         * Sent as id(); if OPERATION_DOCUMENT changes, this id must change with it or the two will
         * not refer to the same operation.
         */
        const val OPERATION_ID = "2b8edb36b0709f2bbbaece08bf5c3858e1ef496b12d3d6a49a28bc1f17dc07b3"
        const val OPERATION_NAME = "ConfirmEnterprisePayin"
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ConfirmEnterprisePayin(\$confirmEnterprisePayinId: UUID!, \$mfaCode: String) { confirmEnterprisePayin(id: \$confirmEnterprisePayinId, mfaCode: \$mfaCode) }"
    }
}
