/*
 * Defines the setupMobileBiometrics GraphQL mutation, which sends one biometricsSecret string. The
 * runtime writes it with BiometricsSecretAdapter and parses the reply with
 * SetupMobileBiometricsMutationAdapter. The mutation selects no sub-fields, so the result is a
 * bare nullable string.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.BiometricsSecretAdapter
import app.graphql.adapter2.SetupMobileBiometricsMutationAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.SetupMobileBiometricsOperation

data class SetupMobileBiometricsMutation(val biometricsSecret: String) : VersionedOperation<SetupMobileBiometricsMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads biometricsSecret from this operation and writes it as the
        // $biometricsSecret variable.
        BiometricsSecretAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = Adapters.obj(SetupMobileBiometricsMutationAdapter)

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(SetupMobileBiometricsOperation.__root)
        .build()

    /**
     * The field is a scalar with no selection set, so Data holds the string directly, with no
     * __typename or fragment, and null when absent.
     */
    data class Data(val setupMobileBiometrics: String?) : Operation.Builder

    companion object {
        const val OPERATION_ID: String = "673ac6ac5ceac500e7a99452df686e6b4ac3602532c0ab908d00a67e2e5dd5e2"

        const val OPERATION_NAME: String = "setupMobileBiometrics"

        /**
         * The operation name starts with a lowercase letter, and OPERATION_NAME repeats it exactly
         * as it appears in this text.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation setupMobileBiometrics(\$biometricsSecret: String!) { setupMobileBiometrics(biometricsSecret: \$biometricsSecret) }"
    }
}
