package repository

import app.bridge.model.BridgeSignUpStatus
import kotlinx.coroutines.flow.Flow

/** The user's Bridge sign-up status (data.kyc.ApolloSignupStatusRepository). */
interface SignupStatusRepository {
    fun getSignupStatus(): Flow<BridgeSignUpStatus?>
}
