package app.kyc

import app.kycsource.KycDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Delegates data source flow reads to the KYC data source implementation.
 */
class KycDataSourceRepository(
    private val dataSource: KycDataSource
) : KycDataRepository {

    /**
     * No caching or mapping here; each call hands back whatever flow the data source produces.
     */
    override fun kycDataFlow(): Flow<*> = dataSource.getKycData()
}
