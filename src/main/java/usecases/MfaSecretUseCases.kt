package usecases

import app.security.mfa.CreateMfaSecretResponse
import app.security.mfa.VerifyMfaResponse
import com.torrerix.android.domain.repository.settings.security.MfaRepositoryImpl
import kotlinx.coroutines.flow.Flow

/** A new authenticator secret for the two-factor set-up (Enable2FAViewModel). */
class CreateMfaSecretUseCase(private val repository: MfaRepositoryImpl) {
    operator fun invoke(): Flow<CreateMfaSecretResponse> = repository.createMfaSecret()
}

/** Confirms the new secret with a code from the authenticator, which turns two-factor on. */
class VerifyMfaSecretUseCase(private val repository: MfaRepositoryImpl) {
    operator fun invoke(code: String): Flow<VerifyMfaResponse> = repository.verifyMfaSecret(code)
}
