/*
 * Resets multi-factor authentication by passing the login method, the email code and the phone
 * code to the reset source, and returning its flow of login responses.
 */
package com.torrerix.android.domain.repository.auth

import app.auth.ResetMfaRepository as ResetMfaSource
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import kotlinx.coroutines.flow.Flow

class MfaResetRepository2 internal constructor(
    private val resetMfaDataSource: ResetMfaSource,
) : ResetMfaRepository {
    override fun resetMfa(
        logInMethod: LogInMethod,
        emailCode: String,
        phoneCode: String,
    ): Flow<LoginResponse> = resetMfaDataSource.resetMfa(logInMethod, emailCode, phoneCode)
}
