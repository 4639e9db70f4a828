/*
 * Describes the ConfirmEnterprisePayin GraphQL mutation for the Apollo client. It carries a payin
 * id and an optional MFA code, writes its variables through ConfirmEnterprisePayinInputAdapter,
 * and reads the reply through ConfirmEnterprisePayinDataAdapter into Data holding one nullable
 * Boolean.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.ConfirmEnterprisePayinDataAdapter
import app.graphql.adapter2.ConfirmEnterprisePayinInputAdapter
import app.schema.MutationSchema
import app.selections.ConfirmEnterprisePayinOperation
import com.apollographql.apollo3.api.json.JsonWriter

data class ConfirmEnterprisePayinMutation(
    val confirmEnterprisePayinId: String,
    val mfaCode: Optional<String?> = Optional.Absent,
) : Mutation<ConfirmEnterprisePayinMutation.Data> {
    override fun name() = "ConfirmEnterprisePayin"

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun adapter(): Adapter<Data> =
        ConfirmEnterprisePayinDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        ConfirmEnterprisePayinInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
                .selections(ConfirmEnterprisePayinOperation.__root).build()

    /**
     * The result flag is nullable, so callers must handle null separately from false.
     */
    data class Data(
        val confirmEnterprisePayin: Boolean?,
    ) : Mutation.Data

    companion object Companion {
        const val OPERATION_ID = "2b8edb36b0709f2bbbaece08bf5c3858e1ef496b12d3d6a49a28bc1f17dc07b3"
        const val OPERATION_NAME = "ConfirmEnterprisePayin"
        /**
         * A getter rather than a const. The \$ escapes keep the GraphQL variable markers literal.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ConfirmEnterprisePayin(\$confirmEnterprisePayinId: UUID!, \$mfaCode: String) { confirmEnterprisePayin(id: \$confirmEnterprisePayinId, mfaCode: \$mfaCode) }"
    }
}
