package app.kyc

import kotlinx.coroutines.flow.Flow

/** The user's Bridge KYC link. */
interface KycLinkRepository {
    fun kycLinkFlow(): Flow<*>
}

/** The user's KYC data. */
interface KycDataRepository {
    fun kycDataFlow(): Flow<*>
}
