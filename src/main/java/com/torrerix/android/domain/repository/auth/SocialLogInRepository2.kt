/*
 * Logs in with Facebook or Google by sending the caller's JSON request and the method's one-time
 * code to the login source. Each response is then mapped: GraphQL errors are thrown as a
 * HandledException, missing data throws a RuntimeException, and otherwise the data becomes a login
 * response for that method.
 */
package com.torrerix.android.domain.repository.auth

import apierrors.errorsToInfo
import app.auth.ResetMfaRequestSource
import com.torrerix.android.domain.models.auth.LogInMethod
import app.error.HandledException
import kotlinx.coroutines.flow.map
import app.auth4.toLoginResponse
import org.json.JSONObject

class SocialLogInRepository2 internal constructor(
    private val logInDataSource: ResetMfaRequestSource,
) : SocialLogInRepository {
    override fun logInWithFacebook(
        method: LogInMethod.Facebook,
        json: JSONObject,
    ) = logInDataSource
        .verifyResetMfa(
            registerRequest = json,
            mfaCode = method.otpCode,
        )
        .map { response ->
            if (response.hasErrors()) {
                // Errors are checked first, so a response carrying both errors and data still
                // fails.
                throw HandledException(response.errors.errorsToInfo())
            }

            response.data?.toLoginResponse(method)
                ?: throw RuntimeException("FacebookLogin apollo data source returned null.")
        }

    override fun logInWithGoogle(
        method: LogInMethod.Google,
        json: JSONObject,
    ) = logInDataSource
        .getResetMfaRequest(
            registerRequest = json,
            mfaCode = method.otpCode,
        )
        .map { response ->
            if (response.hasErrors()) {
                // Google calls getResetMfaRequest where Facebook calls verifyResetMfa, but both
                // take the same arguments and handle errors the same way.
                throw HandledException(response.errors.errorsToInfo())
            }

            response.data?.toLoginResponse(method)
                ?: throw RuntimeException("GoogleLogin apollo data source returned null.")
        }
}
