/*
 * Use case that stores a new anti-phishing code through the repository and returns its flow of
 * String results exactly as emitted.
 */
package app.functions

import com.torrerix.android.domain.repository.settings.security.AntiPhishingRepository
import kotlinx.coroutines.flow.Flow

class SetAntiPhishingCodeUseCaseImpl(private val antiPhishingCodeRepository: AntiPhishingRepository) : StringAction {
    override operator fun invoke(antiPhishingCode: String): Flow<String> {
        return antiPhishingCodeRepository.setAntiPhishingCode(antiPhishingCode)
    }
}
