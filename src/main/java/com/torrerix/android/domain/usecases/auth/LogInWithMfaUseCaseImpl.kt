/*
 * Sends the login method with the email and phone codes to the MFA reset repository and returns
 * its response flow. For each response flagged by isChallengeRequired, it stores the JWT and saves
 * the social provider name, as the plain login use case does, but sends no tracking event. Nothing
 * runs until the returned flow is collected.
 */
package com.torrerix.android.domain.usecases.auth

import login.isChallengeRequired
import social.SocialLogInProvider
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.domain.repository.auth.ResetMfaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import token.UpdateJwtTokenUseCase
import preferences.SharedPreferencesContract

class LogInWithMfaUseCaseImpl(
    private val resetMfaRepository: ResetMfaRepository,
    private val sharedPreferencesContract: SharedPreferencesContract,
    private val updateJwtTokenUseCase: UpdateJwtTokenUseCase,
) : LogInWithCredentialsUseCase {
    override fun invoke(
        logInMethod: LogInMethod,
        emailCode: String,
        phoneCode: String,
    ): Flow<LoginResponse> {
        return resetMfaRepository
            .resetMfa(logInMethod, emailCode, phoneCode)
            .onEach { response ->
                if (response.isChallengeRequired) {
                    updateJwtTokenUseCase(response.jwt)
                    val provider = when (logInMethod) {
                        is LogInMethod.Facebook -> SocialLogInProvider.FACEBOOK
                        is LogInMethod.Google -> SocialLogInProvider.GOOGLE
                        else -> null
                    }
                    // Email logins give a null provider and leave any saved value as it was.
                    provider?.let {
                        sharedPreferencesContract.putString("logged_in_using", it.name)
                    }
                }
            }
    }
}
