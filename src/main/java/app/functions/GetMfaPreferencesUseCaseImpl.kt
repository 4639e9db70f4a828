/*
 * No-argument use case that returns the repository's flow of MFA preferences without transforming
 * or filtering it.
 */
package app.functions

import com.torrerix.android.domain.repository.settings.security.MfaRepository
import app.security.mfa.MfaPreferences
import kotlinx.coroutines.flow.Flow

class GetMfaPreferencesUseCaseImpl(private val mfaRepository: MfaRepository) : EmptyTrigger {
    override fun invoke(): Flow<MfaPreferences> = mfaRepository.getMfaPreferences()
}
