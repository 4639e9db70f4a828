/*
 * Describes a login mutation that sends a JSON params object and an optional code. It reads back
 * an authentication response with an expiry time and a JWT, a multi-factor challenge method, and a
 * user id. The companion constants give the operation text, id and name. ActionInputAdapter writes
 * the variables, and FacebookLoginAdapter parses the reply into Data. Every result field is
 * nullable, so callers must check which parts the server filled.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.ActionInputAdapter
import app.graphql.adapter2.FacebookLoginAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.VersionedOperation
import app.schema.MfaMethod
import app.selections.FacebookLoginOperation
import app.schema.MutationSchema
import java.util.Date
import org.json.JSONObject

/**
 * params maps to the required JSON! variable. code maps to the nullable LimitedString variable and
 * starts out as Optional.Absent unless a caller supplies it.
 */
data class FacebookLoginMutation(
    val params: JSONObject,
    val code: Optional<*> = Optional.Absent,
) : VersionedOperation<FacebookLoginMutation.Data> {
    override fun adapter() = Adapters.obj(FacebookLoginAdapter)

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(FacebookLoginOperation.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables written here must be named $params and $code, as OPERATION_DOCUMENT
        // declares them.
        ActionInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * expiresAt and jwt are both nullable, so a present response does not guarantee that a token
     * was issued.
     */
    data class AuthenticationResponse(
        val expiresAt: Date?,
        val jwt: String?,
    )

    data class Data(
        val facebookLogin: FacebookLogin?,
    ) : Operation.Data

    /**
     * All three fields are nullable, and which of them is set depends on the server's reply.
     */
    data class FacebookLogin(
        val authenticationResponse: AuthenticationResponse?,
        val challengeMethod: MfaMethod?,
        val userId: String?,
    )

    companion object {
        const val OPERATION_ID = "12bb1d6a3e305fc9a0b8b7e12609ed2c00f01cdb4d1b77f83def1697aa33e6b9"
        const val OPERATION_NAME = "FacebookLogin"
        val OPERATION_DOCUMENT = "mutation FacebookLogin(\$params: JSON!, \$code: LimitedString) { facebookLogin(params: \$params, code: \$code) { authenticationResponse { expiresAt jwt } challengeMethod userId } }"
    }
}
