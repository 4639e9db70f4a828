/*
 * Describes a GraphQL mutation that passes a JSON params object, an optional code and an optional
 * isMfaReset flag to googleLogin and gets back an email and a phone. The client uses name, id and
 * document to identify the request and serializeVariables to write the variables. It then uses
 * adapter and rootField to turn the reply into GetGoogleResetMfaData holding a GoogleLogin.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.GoogleLoginDataAdapter
import app.graphql.adapter2.MfaResetInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.json.JSONObject
import app.schema.MutationSchema
import app.selections.GoogleLoginMfaOperation

/**
 * Only params must be given, as JSON! in the document requires; code and isMfaReset start as
 * Absent and map to nullable document variables.
 */
data class GetGoogleResetMfaMutation(
    val params: JSONObject,
    val code: Optional<String> = Optional.Absent,
    val isMfaReset: Optional<Boolean> = Optional.Absent
) : Mutation<GetGoogleResetMfaMutation.GetGoogleResetMfaData> {
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The adapter receives this instance and takes all three variables from its properties.
        MfaResetInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<GetGoogleResetMfaData> = GoogleLoginDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type)
        .selections(GoogleLoginMfaOperation.__root)
        .build()

    companion object {
        const val OPERATION_ID = "7a954da10ad49caad11e3c9acafd25848615a388d60364b2f4c9c37ccaf2c797"
        const val OPERATION_NAME = "GetGoogleResetMfa"
        // The getter rebuilds the same string on each access, and ${"$"} yields the literal $ of
        // each GraphQL variable.
        val OPERATION_DOCUMENT: String
            get() = "mutation GetGoogleResetMfa(${"$"}params: JSON!, ${"$"}code: LimitedString, ${"$"}isMfaReset: Boolean) { googleLogin(params: ${"$"}params, code: ${"$"}code, isMfaReset: ${"$"}isMfaReset) { email phone } }"
    }
    /**
     * This class has no custom toString, so the data class default is used. googleLogin may be
     * null, so check it before reading email or phone.
     */
    data class GetGoogleResetMfaData(val googleLogin: GoogleLogin?) : Mutation.Data {
        override fun toString(): String = "Data(googleLogin=$googleLogin)"
    }
    data class GoogleLogin(
        val email: String?,
        val phone: String?
    )
}
