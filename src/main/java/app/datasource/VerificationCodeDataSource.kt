package app.datasource

import app.model.UserVerificationCode
import kotlinx.coroutines.flow.Flow

/** Where the user's verification code comes from (the GetVerificationCode query). */
interface VerificationCodeDataSource {
    fun observeVerificationCode(): Flow<UserVerificationCode>
}
