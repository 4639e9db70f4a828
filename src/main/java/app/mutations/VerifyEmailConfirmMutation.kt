/*
 * Describes a GraphQL mutation that sends one required code to verifyEmailConfirm and reads back a
 * single Boolean. The code is written through serializeVariables. The reply is decoded through
 * adapter and rootField into VerifyEmailConfirmData.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CodeInputAdapter
import app.graphql.adapter2.VerifyEmailConfirmAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.schema.MutationSchema
import app.selections.VerifyEmailConfirmOperation

/**
 * code is a plain String here but is declared LimitedString! in the document.
 */
data class VerifyEmailConfirmMutation(
    val code: String
) : Mutation<VerifyEmailConfirmMutation.VerifyEmailConfirmData> {
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The adapter receives this instance and writes its code property as the only variable.
        CodeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<VerifyEmailConfirmData> = VerifyEmailConfirmAdapter.obj()

    /**
     * Each call builds a new root field named data, typed by MutationSchema.type, with
     * VerifyEmailConfirmOperation.__root as its selections.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationSchema.type)
            .selections(VerifyEmailConfirmOperation.__root)
            .build()
    }

    companion object {
        const val OPERATION_ID = "28f28a87a1115d2c01f30dd5af00a88fb701d725cb66c7036e01492983d0d995"
        const val OPERATION_NAME = "VerifyEmailConfirm"
        val OPERATION_DOCUMENT: String
            get() = "mutation VerifyEmailConfirm(${"$"}code: LimitedString!) { verifyEmailConfirm(code: ${"$"}code) }"
    }
    /**
     * The field is a scalar with no selection set, so the Boolean sits here directly with no
     * nested class.
     */
    data class VerifyEmailConfirmData(val verifyEmailConfirm: Boolean?) : Mutation.Data {
        override fun toString(): String = "Data(verifyEmailConfirm=$verifyEmailConfirm)"
    }
}
