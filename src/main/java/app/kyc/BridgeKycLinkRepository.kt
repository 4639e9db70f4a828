package app.kyc

import app.kycsource.BridgeKycLinkDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Delegates read requests to the bridge data source.
 */
class BridgeKycLinkRepository(
    private val bridgeKYCLinkDataSource: BridgeKycLinkDataSource
) : KycLinkRepository {

    /**
     * Returns the data source's flow unchanged, so collection, errors and cancellation all follow
     * that source.
     */
    override fun kycLinkFlow(): Flow<*> = bridgeKYCLinkDataSource.getKycLink()
}
