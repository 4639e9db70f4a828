package app.functions

import com.torrerix.android.domain.repository.settings.security.MfaRepository
import kotlinx.coroutines.flow.Flow

class VerifyMfaSecretUseCaseImpl(private val mfaRepository: MfaRepository) : StringCallback {
    /**
     * The code is passed to the repository unchanged.
     */
    override fun invoke(code: String): Flow<ApiResult<MfaSecret>> = mfaRepository.verifyMfaSecret(code)
}
