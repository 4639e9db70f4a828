package repository

import kotlinx.coroutines.flow.Flow
import app.signup.model.TosInfo

/** The user's Bridge KYC link. */
interface KycRepository {
    fun createKycLink(): Flow<TosInfo>
}
