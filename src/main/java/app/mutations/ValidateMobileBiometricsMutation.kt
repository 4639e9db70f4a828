/*
 * Describes a mutation that submits a biometrics secret string and reads back a validation result.
 * The reply holds a nullable result flag, a nullable count of remaining tries, and the type name.
 * BiometricsSecretInputAdapter writes the single variable, and ValidateMobileBiometricsAdapter
 * parses the reply into Data. The document, id and name come from the companion constants.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.BiometricsSecretInputAdapter
import app.graphql.adapter2.ValidateMobileBiometricsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.ValidateMobileBiometricsOperation

data class ValidateMobileBiometricsMutation(
    val biometricsSecret: String,
) : VersionedOperation<ValidateMobileBiometricsMutation.Data> {
    override fun adapter() = Adapters.obj(ValidateMobileBiometricsAdapter)

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(ValidateMobileBiometricsOperation.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The only variable written is $biometricsSecret, taken from the non-null property, which
        // matches the String! declaration in the document.
        BiometricsSecretInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val validateMobileBiometrics: ValidateMobileBiometrics?,
    ) : Operation.Data

    /**
     * Only __typename is non-null, so a reply may lack result or remainingTries even when this
     * object is present.
     */
    data class ValidateMobileBiometrics(
        val result: Boolean?,
        val remainingTries: Int?,
        val __typename: String,
    )

    companion object {
        const val OPERATION_ID = "18c6297e446e9eeda2521e9b78c17d8085c42a337a7e96adec0e9c9a54f11885"
        const val OPERATION_NAME = "validateMobileBiometrics"
        /**
         * The selection here (result, remainingTries and __typename) must match
         * ValidateMobileBiometricsOperation.__root and the fields of this class.
         */
        val OPERATION_DOCUMENT = "mutation validateMobileBiometrics(\$biometricsSecret: String!) { validateMobileBiometrics(biometricsSecret: \$biometricsSecret) { result remainingTries __typename } }"
    }
}
