/*
 * Defines the ResetGoogleMfa mutation, sent to the googleLogin field with a JSON params object and
 * optional e-mail and phone codes. VerificationInputAdapter writes the variables.
 * GoogleLoginAdapter2 reads the answer into GoogleLoginResult, following GoogleLoginOperation2's
 * selections. Every field of the answer is nullable, so callers check which of the token, the
 * challenge method and the user id came back.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.GoogleLoginAdapter2
import app.graphql.adapter2.VerificationInputAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional
import app.schema.MfaMethod
import app.schema.MutationSchema
import app.selections.GoogleLoginOperation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date
import org.json.JSONObject

/**
 * The Google log-in that resets two-factor with the codes sent to the e-mail and the phone (the
 * Google twin of [ResetFacebookMfaMutation]), as its adapters name it.
 */
data class GoogleLoginMutationData(
    val params: JSONObject,
    val emailCode: Optional<String?> = Optional.Absent,
    val phoneCode: Optional<String?> = Optional.Absent,
) : Mutation<GoogleLoginMutationData.GoogleLoginResult> {
    /**
     * The operation goes out as "ResetGoogleMfa", not under the class name.
     */
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<GoogleLoginResult> = GoogleLoginAdapter2.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole object is handed to the adapter, which decides how to write each variable. The
        // codes default to Optional.Absent, which is a different value from
        // Optional.Present(null).
        VerificationInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type)
        .selections(GoogleLoginOperation2.__root)
        .build()

    data class GoogleLoginResult(val googleLogin: ChallengeResult?) : Mutation.Data

    data class ChallengeResult(
        val authenticationResponse: AuthenticationResponse?,
        val challengeMethod: MfaMethod?,
        val userId: String?,
    )

    data class AuthenticationResponse(val expiresAt: Date?, val jwt: String?)

    companion object {
        /**
         * This id is fixed text and is not derived from OPERATION_DOCUMENT, so editing the
         * document does not change it.
         */
        const val OPERATION_ID: String = "4fdb5d77fd0c9222999827a82f12f3a8613336f01c93b7ec44be3e419d90d1bb"

        const val OPERATION_NAME: String = "ResetGoogleMfa"

        /**
         * This is a getter rather than a const, so the string is built on each read. $params is
         * required JSON, while both codes are nullable LimitedString.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ResetGoogleMfa(\$params: JSON!, \$emailCode: LimitedString, \$phoneCode: LimitedString) { googleLogin(params: \$params, emailCode: \$emailCode, phoneCode: \$phoneCode) { authenticationResponse { expiresAt jwt } challengeMethod userId } }"

    }
}
