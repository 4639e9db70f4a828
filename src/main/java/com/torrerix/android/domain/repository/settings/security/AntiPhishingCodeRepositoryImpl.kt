package com.torrerix.android.domain.repository.settings.security

import account.security.AntiPhishingCodeDataSource
import kotlinx.coroutines.flow.Flow

class AntiPhishingCodeRepositoryImpl(
    private val antiPhishingCodeDataSource: AntiPhishingCodeDataSource,
) : AntiPhishingRepository {
    // ---------------
    // region Methods
    // ---------------
    override fun getAntiPhishingCode(): Flow<String> {
        // No caching here; every call asks the data source again.
        return antiPhishingCodeDataSource.getAntiPhishingCode()
    }

    /**
     * The returned flow is cold, so nothing is saved until it is collected.
     */
    override fun setAntiPhishingCode(antiPhishingCode: String): Flow<Unit> {
        return antiPhishingCodeDataSource.setAntiPhishingCode(antiPhishingCode)
    }
    // endregion
}
