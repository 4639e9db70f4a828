package com.torrerix.android.domain.usecases.auth

import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.domain.repository.auth.MfaResetRepository
import kotlinx.coroutines.flow.Flow

class GetResetMfaDataUseCase(
    private val getResetMFADataRepository: MfaResetRepository,
) : LogInUseCase {
    /**
     * Returns the repository flow unchanged, with no token update or stored state.
     */
    override fun invoke(logInMethod: LogInMethod): Flow<LoginResponse> {
        return getResetMFADataRepository.getResetMFAData(logInMethod)
    }
}
