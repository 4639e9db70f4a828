package app.auth

import app.mutations.FacebookLoginMutation
import app.mutations.GoogleLoginMutation
import app.mutations.LoginMutation
import app.schema.CaptchaClientResponse
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * The log-in mutations (Google, e-mail and password, Facebook), each with its optional MFA code.
 * The Kotlin form of ResetMfaRequestSource.java, whose callers pass named arguments.
 */
interface ResetMfaRequestSource {
    fun getResetMfaRequest(registerRequest: JSONObject, mfaCode: String?): Flow<ApolloResponse<GoogleLoginMutation.Data>>

    fun submitResetMfa(
        email: String,
        password: String,
        mfaCode: String?,
        deviceData: JSONObject?,
        captcha: CaptchaClientResponse?,
    ): Flow<ApolloResponse<LoginMutation.Data>>

    fun verifyResetMfa(registerRequest: JSONObject, mfaCode: String?): Flow<ApolloResponse<FacebookLoginMutation.Data>>
}
