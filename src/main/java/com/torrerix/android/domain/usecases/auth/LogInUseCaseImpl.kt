/*
 * Sends a login method to the email or social repository and returns that repository's flow of
 * responses. For each response flagged by isChallengeRequired, it stores the returned JWT, saves
 * which social provider was used and tracks a login event. These side effects run in onEach, so
 * they happen only while the flow is collected, once per response, before that response reaches
 * the collector.
 */
package com.torrerix.android.domain.usecases.auth

import login.facebookPayload
import login.googlePayload
import login.isChallengeRequired
import social.SocialLogInProvider
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.domain.repository.auth.EmailLogInRepository
import com.torrerix.android.domain.repository.auth.SocialLogInRepository
import com.leanplum.Leanplum
import analytics.Analytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import token.UpdateJwtTokenUseCase
import preferences.SharedPreferencesContract

class LogInUseCaseImpl(
    private val logInEmailRepository: EmailLogInRepository,
    private val logInSocialRepository: SocialLogInRepository,
    private val sharedPreferencesContract: SharedPreferencesContract,
    private val updateJwtTokenUseCase: UpdateJwtTokenUseCase,
    private val analytics: Analytics,
) : SocialLogInUseCase {
    private fun trackLeanplumEventOnLogIn() {
        Leanplum.track("regular_login_lp")
    }

    override fun invoke(method: LogInMethod): Flow<LoginResponse> {
        // This when has no else branch, so it must cover every LogInMethod subtype, and a new
        // subtype needs a branch here.
        return when (method) {
            is LogInMethod.Email ->
                logInEmailRepository.logInWithEmail(method)
            is LogInMethod.Facebook ->
                logInSocialRepository.logInWithFacebook(method, method.facebookPayload())
            is LogInMethod.Google ->
                logInSocialRepository.logInWithGoogle(method, method.googlePayload())
        }.onEach { response ->
            if (response.isChallengeRequired) {
                // The token is stored first, so it is already saved if the preference write or
                // tracking call that follows throws.
                updateJwtTokenUseCase(response.jwt)
                val provider = when (method) {
                    is LogInMethod.Facebook -> SocialLogInProvider.FACEBOOK
                    is LogInMethod.Google -> SocialLogInProvider.GOOGLE
                    else -> null
                }
                // Email logins map to null here and leave any provider name stored earlier
                // unchanged.
                provider?.let { sharedPreferencesContract.putString("logged_in_using", it.name) }
                trackLeanplumEventOnLogIn()
            }
        }
    }
}
