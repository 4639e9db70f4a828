/*
 * Describes the verifyPhone GraphQL mutation. It submits a country code, phone number, method and
 * code, and reads back a nullable object with id, tierLevel, status and phoneValidated.
 * PhoneVerificationInputAdapter2 writes out the four constructor properties from this instance.
 * VerifyPhoneDataAdapter parses the reply into Data and its nested VerifyPhone. rootField() ties
 * the selections from VerifyPhoneOperation to the mutation type.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.PhoneVerificationInputAdapter2
import app.graphql.adapter2.VerifyPhoneDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.VerifyPhoneOperation

data class VerifyPhoneMutation(
    val phoneCountryCode: String,
    val phone: String,
    val method: String,
    val code: String
) : VersionedOperation<VerifyPhoneMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = Adapters.obj(VerifyPhoneDataAdapter)

    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
            .selections(VerifyPhoneOperation.__root)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PhoneVerificationInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String =
            "40289b41a4e00b8f46a237748bca958643a7f8bd2b0417074324e40f4ff448e1"

        /**
         * This name starts in lowercase and must match the name after the mutation keyword in
         * OPERATION_DOCUMENT exactly.
         */
        const val OPERATION_NAME: String = "verifyPhone"

        val OPERATION_DOCUMENT: String =
            "mutation verifyPhone(\$phoneCountryCode: LimitedString!, \$phone: LimitedString!, \$method: String!, \$code: LimitedString!) { verifyPhone(phoneCountryCode: \$phoneCountryCode, phone: \$phone, method: \$method, code: \$code) { id tierLevel status phoneValidated } }"
    }

    data class Data(
        val verifyPhone: VerifyPhone?
    ) : Operation.Data

    /**
     * Only id is non-null here. The other three selected fields may come back null in the reply.
     */
    data class VerifyPhone(
        val id: String,
        val tierLevel: Int?,
        val status: String?,
        val phoneValidated: Boolean?
    )
}
