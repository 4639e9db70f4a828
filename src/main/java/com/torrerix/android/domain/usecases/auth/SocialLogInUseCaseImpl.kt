/*
 * Builds a provider-specific sign-up JSON body, sends it through the social login repository and
 * maps each result to a SignUpResponse. The Facebook and Google bodies share user and preferences
 * sections built by helper methods; only the provider payload differs. Each mapped response
 * records the login source in the session. A response whose jwt is not "NA" is also saved to
 * preferences and tracked as a partial sign-up. Email login is rejected outright.
 */
package com.torrerix.android.domain.usecases.auth

import app.auth.model.SignUpResponse
import app.auth4.toSignUp
import app.signup.PartialSignUpTracking
import app.store.SessionHolder
import auth.LoginMethod as AuthLoginMethod
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.repository.auth.SocialLogInRepository
import com.torrerix.android.features.auth.domain.model.AccountType
import com.facebook.AccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import preferences.SharedPreferencesContract
import java.util.Locale
import java.util.TimeZone

class SocialLogInUseCaseImpl(
    private val logInSocialRepository: SocialLogInRepository,
    private val sharedPreferencesContract: SharedPreferencesContract,
    private val signUpSourceRepository: SessionHolder,
    private val trackPartialSignUpUseCase: PartialSignUpTracking
) : SocialLogInUseCase2 {
    /**
     * Puts the token and user id under fbResponse.authResponse, with status "connected", alongside
     * the shared user, metadata and preferences objects.
     */
    private fun createFacebookSignUpJson(
        token: AccessToken,
        type: AccountType,
        country: String,
        referrerEmail: String? = null
    ): JSONObject {
        return JSONObject().apply {

            val metadata = JSONObject()
            metadata.put("oauth_source", "FACEBOOK")

            val user = createUserJson(country, type, referrerEmail)

            val preferences = createPreferencesJson()

            val authResponse = JSONObject().apply {
                put("accessToken", token.token)
                put("userID", token.userId)
            }

            val fbResponse = JSONObject().apply {
                put("authResponse", authResponse)
                put("status", "connected")
            }

            put("user", user)
            put("metadata", metadata)
            put("preferences", preferences)
            put("fbResponse", fbResponse)
        }
    }

    /**
     * Unlike the Facebook body, the Google token sits at the top level as idToken rather than
     * inside a nested response object.
     */
    private fun createGoogleSignUpJson(
        idToken: String,
        type: AccountType,
        country: String,
        referrerEmail: String? = null
    ): JSONObject {
        return JSONObject().apply {
            val metadata = JSONObject().apply {
                put("oauth_source", "GOOGLE")
            }

            val user = createUserJson(country, type, referrerEmail)

            val preferences = createPreferencesJson()

            put("user", user)
            put("metadata", metadata)
            put("preferences", preferences)
            put("idToken", idToken)
        }
    }

    /**
     * Reads the device's default locale and time zone each time it is called. For example, an
     * English device set to Paris gives language "en" and timezone "Europe/Paris".
     */
    private fun createPreferencesJson(): JSONObject {
        return JSONObject().apply {
            val profile = JSONObject().apply {
                put("language", Locale.getDefault().language)
                put("timezone", TimeZone.getDefault().id)
            }
            put("profile", profile)
        }
    }

    private fun createUserJson(
        country: String,
        type: AccountType,
        referrerEmail: String? = null
    ) = JSONObject().apply {
        put("country", country)
        put("accountType", type.id)
        // referrerEmail is added only when it is non-null, so a missing referrer leaves the key
        // out entirely instead of writing a JSON null.
        referrerEmail?.let { put("referrerEmail", it) }
    }
    override fun invoke(
        method: LogInMethod,
        accountType: AccountType,
        country: String,
        referrerEmail: String?
    ): Flow<SignUpResponse> {
        return when (method) {
            is LogInMethod.Facebook -> {
                val signUpData =
                    createFacebookSignUpJson(method.accessToken, accountType, country, referrerEmail)
                logInSocialRepository.logInWithFacebook(method, signUpData)
            }

            is LogInMethod.Google -> {
                val signUpData =
                    createGoogleSignUpJson(method.token, accountType, country, referrerEmail)
                logInSocialRepository.logInWithGoogle(method, signUpData)
            }

            is LogInMethod.Email -> {
                // The when is evaluated eagerly, so this exception comes from invoke itself,
                // before any flow exists, not when the flow is collected.
                throw IllegalArgumentException("Non social method, use SignUpEmailUseCase instead.")
            }
        }.map { it.toSignUp() }
            .onEach {
                // This is computed on each emission from the captured method, and the same value
                // feeds both the session and the stored logged_in_using name.
                val currentMethod = when (method) {
                    is LogInMethod.Facebook ->
                        AuthLoginMethod.FACEBOOK

                    is LogInMethod.Google ->
                        AuthLoginMethod.GOOGLE

                    else ->
                        AuthLoginMethod.NATIVE
                }
                // The session source is set for every response, including "NA" ones that skip the
                // storage below.
                signUpSourceRepository.setSession(currentMethod)

                // A jwt of "NA" skips storing and tracking. Any other value is saved under "JWT"
                // along with the method name, for example "GOOGLE", and then the partial sign-up
                // event fires.
                if (it.jwt != "NA") {
                    sharedPreferencesContract.put("JWT", it.jwt)
                    sharedPreferencesContract.put("logged_in_using", currentMethod.name)
                    trackPartialSignUpUseCase.invoke()
                }
            }
    }
}
