/*
 * Forwards anti-phishing code reads and writes to an AntiPhishingDataSource unchanged. Reading
 * yields a Flow of a nullable String, while setting yields a Flow of a non-null String, and both
 * Flows come from the data source.
 */
package com.torrerix.android.domain.repository.settings.security

import account.security.AntiPhishingDataSource
import kotlinx.coroutines.flow.Flow

class AntiPhishingCodeRepositoryImpl(
    private val antiPhishingCodeDataSource: AntiPhishingDataSource,
) : AntiPhishingRepository {
    // ---------------
    // region Methods
    // ---------------
    override fun getAntiPhishingCode(): Flow<String?> {
        return antiPhishingCodeDataSource.getAntiPhishingCode()
    }

    override fun setAntiPhishingCode(antiPhishingCode: String): Flow<String> {
        return antiPhishingCodeDataSource.setAntiPhishingCode(antiPhishingCode)
    }
    // endregion
}
