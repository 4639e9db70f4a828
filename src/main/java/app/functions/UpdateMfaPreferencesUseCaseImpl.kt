/*
 * Use case that sends new MFA preference input together with a verification code to the repository
 * in a single call. It returns the resulting flow of updated preferences unchanged.
 */
package app.functions

import app.security.mfa.UserPreferencesMfaInput
import com.torrerix.android.domain.repository.settings.security.MfaRepository
import app.security.mfa.MfaPreferences
import kotlinx.coroutines.flow.Flow

class UpdateMfaPreferencesUseCaseImpl(private val mfaRepository: MfaRepository): PairStringHandler {
    override operator fun invoke(
        params: UserPreferencesMfaInput,
        code: String
    ): Flow<MfaPreferences> =
        mfaRepository.updateMfaPreferences(params, code)
}
