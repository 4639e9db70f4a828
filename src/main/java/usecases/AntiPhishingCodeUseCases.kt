package usecases

import com.torrerix.android.domain.repository.settings.security.AntiPhishingCodeRepositoryImpl
import kotlinx.coroutines.flow.Flow

/** The user's anti-phishing code, null while none is set (AntiPhishingViewModel). */
class GetAntiPhishingCodeUseCase(private val repository: AntiPhishingCodeRepositoryImpl) {
    operator fun invoke(): Flow<String?> = repository.getAntiPhishingCode()
}

/** Keeps a new anti-phishing code at the backend. */
class SetAntiPhishingCodeUseCase(private val repository: AntiPhishingCodeRepositoryImpl) {
    operator fun invoke(antiPhishingCode: String): Flow<String> = repository.setAntiPhishingCode(antiPhishingCode)
}
