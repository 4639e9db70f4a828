/*
 * Use case that verifies the MFA secret with the caller's code by delegating to the repository and
 * returning its response flow.
 */
package app.functions

import com.torrerix.android.domain.repository.settings.security.MfaRepository
import app.security.mfa.VerifyMfaResponse
import kotlinx.coroutines.flow.Flow

class VerifyMfaSecretUseCaseImpl(private val mfaRepository: MfaRepository) : StringCallback {
    override fun invoke(code: String): Flow<VerifyMfaResponse> = mfaRepository.verifyMfaSecret(code)
}
