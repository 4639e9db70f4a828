/*
 * Use case that reads the anti-phishing code from the repository and returns its flow unchanged; a
 * null emission is passed through as-is.
 */
package app.functions

import com.torrerix.android.domain.repository.settings.security.AntiPhishingRepository
import kotlinx.coroutines.flow.Flow

class GetAntiPhishingCodeUseCaseImpl(private val antiPhishingCodeRepository: AntiPhishingRepository) : EmptyAction {
    override operator fun invoke(): Flow<String?> {
        return antiPhishingCodeRepository.getAntiPhishingCode()
    }
}
