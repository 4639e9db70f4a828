/*
 * Hands the login method straight to the MFA reset repository and returns its flow of reset data
 * as is, with no mapping, caching or error handling.
 */
package com.torrerix.android.domain.usecases.auth

import com.torrerix.android.domain.models.auth.LogInMethod
import app.auth.model.ResetMfaData
import com.torrerix.android.domain.repository.auth.MfaResetRepository
import kotlinx.coroutines.flow.Flow

class GetResetMfaDataUseCase(
    private val getResetMFADataRepository: MfaResetRepository,
) : LogInUseCase {
    override fun invoke(logInMethod: LogInMethod): Flow<ResetMfaData> {
        return getResetMFADataRepository.getResetMFAData(logInMethod)
    }
}
