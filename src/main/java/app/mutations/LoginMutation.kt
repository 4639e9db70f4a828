/*
 * Defines the Login GraphQL mutation, with email and password as required arguments and code,
 * metadata and captcha as optional ones. serializeVariables hands the whole instance to
 * CredentialsInputAdapter to write the variables. adapter parses the reply with LoginAdapter into
 * the nested Data, Login and AuthenticationResponse classes. The query selects
 * authenticationResponse { expiresAt jwt } and challengeMethod, matching those nested classes
 * field for field.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CredentialsInputAdapter
import app.graphql.adapter2.LoginAdapter
import app.schema.MfaMethod
import app.schema.MutationSchema
import app.selections.LoginSelections
import java.util.Date
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Mutation

/**
 * code, metadata and captcha default to Optional.Absent, which is kept apart from an explicit null, so
 * optional arguments left unset need not be written as null.
 */
data class LoginMutation(val email: String, val password: String, val code: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent, val metadata: com.apollographql.apollo3.api.Optional<org.json.JSONObject?> = com.apollographql.apollo3.api.Optional.Absent, val captcha: com.apollographql.apollo3.api.Optional<app.schema.CaptchaClientResponse?> = com.apollographql.apollo3.api.Optional.Absent) : com.apollographql.apollo3.api.Mutation<LoginMutation.Data> {
    companion object {

        /**
         * Email and LimitedString are non-null (!) for email and password only, matching which
         * constructor parameters lack an Optional default.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation Login(\$email: Email!, \$password: LimitedString!, \$code: LimitedString, \$metadata: JSON, \$captcha: CaptchaClientResponse) { login(email: \$email, password: \$password, code: \$code, metadata: \$metadata, captcha: \$captcha) { authenticationResponse { expiresAt jwt } challengeMethod } }"
        const val OPERATION_ID: String = "85170b07b0690b6bc84faa6a1b795871be79dac8417950203104ad66e3e067a7"
        const val OPERATION_NAME: String = "Login"
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        return Adapters.obj(LoginAdapter)
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        // The mutation root type with LoginSelections.__root as its child selections; it must
        // describe the same fields as the document text.
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(LoginSelections.__root).build()
    }

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // Writes all five arguments from this instance, so adding a constructor parameter also
        // needs handling in CredentialsInputAdapter.
        return CredentialsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Nested, so it is a separate type from the top-level AuthenticationResponse with identical
     * fields; LoginMutation.Data uses this one.
     */
    data class AuthenticationResponse(
        val expiresAt: Date?,
        val jwt: String?,
    )

    data class Login(
        val authenticationResponse: AuthenticationResponse?,
        val challengeMethod: MfaMethod?,
    )

    /**
     * Root of the parsed reply; login and every field below it are nullable, so callers must check
     * each level.
     */
    data class Data(
        val login: Login?,
    ) : Mutation.Data
}
