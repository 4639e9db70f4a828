package app.kycsource

import kotlinx.coroutines.flow.Flow

/** Where the user's Bridge KYC link is read from. */
interface BridgeKycLinkDataSource {
    fun getKycLink(): Flow<*>
}

/** Where the user's KYC data is read from. */
interface KycDataSource {
    fun getKycData(): Flow<*>
}
