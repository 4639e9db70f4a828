package app.tier

import app.kyc.model.VerificationInfo
import kotlinx.coroutines.flow.Flow

/** The user's verification tier and status (app.apollo3.ApolloQueryFlow). */
interface TierVerificationDataSource {
    fun fetchFlow(): Flow<VerificationInfo>
}
