/*
 * Describes one GraphQL mutation that sends a single code argument and reads back a nullable
 * Boolean. Through Apollo's Mutation interface, document, name and id identify the operation.
 * serializeVariables writes the arguments through VerificationCodeAdapter. rootField supplies the
 * compiled selection under the mutation root type, and adapter turns the response into Data.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.KountDeviceVerificationAdapter
import app.graphql.adapter2.VerificationCodeAdapter
import app.schema.MutationSchema
import app.selections.KountDeviceVerificationOperation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Mutation

/**
 * Mutation that submits a Kount device verification code.
 */
data class KountDeviceVerificationMutation(
    val code: String,
) : com.apollographql.apollo3.api.Mutation<KountDeviceVerificationMutation.Data> {
    companion object {

        const val OPERATION_ID: String =
            "0ee6246a9729f481826a51d4ef472295b2f0677fd92bc9ad9ea77f8662aad7b0"
        /**
         * A getter, so the string is rebuilt on each access; the backslashes keep a literal dollar
         * sign so the query text holds $code rather than Kotlin interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation KountDeviceVerification(\$code: String!) { kountDeviceVerification(code: \$code) }"

        const val OPERATION_NAME: String = "KountDeviceVerification"
    }

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun id() = OPERATION_ID

    /**
     * Named "data" and typed by MutationSchema.type, with KountDeviceVerificationOperation.__root
     * as its child selections.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
            .selections(
                KountDeviceVerificationOperation.__root
            ).build()
    }

    data class Data(
        val kountDeviceVerification: Boolean?,
    ) : Mutation.Data

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        // Adapters.obj wraps KountDeviceVerificationAdapter to give the Adapter<Data> used to read
        // the response.
        return Adapters.obj(KountDeviceVerificationAdapter)
    }

    /**
     * Passes this whole instance, whose only property is code, to VerificationCodeAdapter to write
     * the variables JSON.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        return VerificationCodeAdapter.toJson(writer, customScalarAdapters, this)
    }
}
