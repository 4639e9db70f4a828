/*
 * No-argument use case for creating an MFA secret that returns the repository's response flow
 * directly, with no transformation.
 */
package app.functions

import com.torrerix.android.domain.repository.settings.security.MfaRepository
import app.security.mfa.CreateMfaSecretResponse
import kotlinx.coroutines.flow.Flow

class CreateMfaSecretUseCaseImpl(private val mfaRepository: MfaRepository) : EmptyHandler {
    override fun invoke(): Flow<CreateMfaSecretResponse> = mfaRepository.createMfaSecret()
}
