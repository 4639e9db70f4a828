package security

import app.security.mfa.DeleteMfaSecretResponse
import app.security.mfa.MfaPreferences
import app.security.mfa.UserPreferencesMfaInput
import com.torrerix.android.domain.repository.settings.security.MfaRepositoryImpl
import kotlinx.coroutines.flow.Flow

/** The signed-in user's MFA preferences (SecuritySettingsViewModel). */
class GetMfaPreferencesUseCase(private val repository: MfaRepositoryImpl) {
    operator fun invoke(): Flow<MfaPreferences> = repository.getMfaPreferences()
}

/** Changes the MFA preferences; the backend takes the change with a current code. */
class UpdateMfaUseCase(private val repository: MfaRepositoryImpl) {
    operator fun invoke(mfaInput: UserPreferencesMfaInput, code: String): Flow<MfaPreferences> =
        repository.updateMfaPreferences(mfaInput, code)
}

/** Removes the authenticator secret (turns two-factor off) with a current code. */
class DeleteMfaUseCase(private val repository: MfaRepositoryImpl) {
    operator fun invoke(code: String): Flow<DeleteMfaSecretResponse> = repository.deleteMfaSecret(code)
}
