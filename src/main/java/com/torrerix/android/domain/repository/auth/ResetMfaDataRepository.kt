/*
 * Fetches the data needed to reset multi-factor authentication, picking the data-source call by
 * login method.
 */
package com.torrerix.android.domain.repository.auth

import app.auth.MfaResetDataSource
import com.torrerix.android.domain.models.auth.LogInMethod
import login.facebookPayload
import login.googlePayload

class ResetMfaDataRepository internal constructor(
    private val getResetMFADataSource: MfaResetDataSource,
) : MfaResetRepository {
    /**
     * Email passes the raw email and password, while Facebook and Google pass a payload built from
     * the method. The when has no else branch, so each new method subtype needs its own branch.
     */
    override fun getResetMFAData(logInMethod: LogInMethod) =
        when (logInMethod) {
            is LogInMethod.Email -> getResetMFADataSource.getResetMfaDataSource(logInMethod.email, logInMethod.password)
            is LogInMethod.Facebook -> getResetMFADataSource.getFacebookResetMfaDataSource(logInMethod.facebookPayload())
            is LogInMethod.Google -> getResetMFADataSource.getGoogleResetMfaDataSource(logInMethod.googlePayload())
        }
}
