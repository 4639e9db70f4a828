package app.kyc

import kotlinx.coroutines.flow.Flow

/** The user's Bridge KYC link (written from `BridgeKycLinkRepository`, which implements it). */
interface KycLinkRepository {
    fun kycLinkFlow(): Flow<*>
}

/** The user's KYC data (written from `KycDataSourceRepository`, which implements it). */
interface KycDataRepository {
    fun kycDataFlow(): Flow<*>
}
