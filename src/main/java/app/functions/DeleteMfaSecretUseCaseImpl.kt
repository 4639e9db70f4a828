/*
 * Use case for deleting the MFA secret that passes the caller's code to the repository and returns
 * its response flow unchanged.
 */
package app.functions

import com.torrerix.android.domain.repository.settings.security.MfaRepository
import app.security.mfa.DeleteMfaSecretResponse
import kotlinx.coroutines.flow.Flow

class DeleteMfaSecretUseCaseImpl(private val mfaRepository: MfaRepository) : StringHandler {
    override fun invoke(code: String): Flow<DeleteMfaSecretResponse> = mfaRepository.deleteMfaSecret(code)
}
