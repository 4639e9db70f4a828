/*
 * Describes one GraphQL mutation that sends a JSON params object, an optional code and an optional
 * reset flag to the facebookLogin field, and reads back an email and a phone. The client
 * identifies the operation through name, id and document, writes the three constructor values
 * through serializeVariables, then parses the reply with adapter and rootField into
 * FacebookResetMfaData, which wraps a FacebookLogin.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.FacebookLoginAdapter2
import app.graphql.adapter2.ParamsMfaResetInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.json.JSONObject
import app.schema.MutationSchema
import app.selections.FacebookLoginMfaOperation

/**
 * params is required, matching JSON! in the document, while code and isMfaReset default to Absent
 * so callers may leave them out; both are nullable in the document.
 */
data class FacebookResetMfaMutation(
    val params: JSONObject,
    val code: Optional<String> = Optional.Absent,
    val isMfaReset: Optional<Boolean> = Optional.Absent
) : Mutation<FacebookResetMfaMutation.FacebookResetMfaData> {
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The whole mutation is passed, so the adapter reads params, code and isMfaReset from this
        // instance.
        ParamsMfaResetInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<FacebookResetMfaData> = FacebookLoginAdapter2.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type)
        .selections(FacebookLoginMfaOperation.__root)
        .build()

    override fun toString(): String =
        "GetFacebookResetMFAMutation(params=$params, code=$code, isMfaReset=$isMfaReset)"

    companion object {
        const val OPERATION_ID = "200d55c8ce8c34fb0d0c7ae61eea91c34b1fe8cd66c75cfa9d7521d9f0594424"
        const val OPERATION_NAME = "GetFacebookResetMFA"
        /**
         * ${"$"} puts a literal dollar sign in the text, giving $params rather than a Kotlin
         * template, and the variable names here must match those serializeVariables writes.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation GetFacebookResetMFA(${"$"}params: JSON!, ${"$"}code: LimitedString, ${"$"}isMfaReset: Boolean) { facebookLogin(params: ${"$"}params, code: ${"$"}code, isMfaReset: ${"$"}isMfaReset) { email phone } }"
    }
    /**
     * facebookLogin and both of its fields are nullable, so callers must check them before use.
     */
    data class FacebookResetMfaData(val facebookLogin: FacebookLogin?) : Mutation.Data {
        override fun toString(): String = "Data(facebookLogin=$facebookLogin)"
    }
    data class FacebookLogin(
        val email: String?,
        val phone: String?
    )
}
