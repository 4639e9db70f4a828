package account.security

import kotlinx.coroutines.flow.Flow

/** The user's anti-phishing code at the backend (the communication preferences); [AntiPhishingRepository] sends it. */
interface AntiPhishingDataSource {
    /** The code kept, or null while the user has none. */
    fun getAntiPhishingCode(): Flow<String?>

    /** Keeps [antiPhishingCode]; emits the code the backend then holds. */
    fun setAntiPhishingCode(antiPhishingCode: String): Flow<String>
}
