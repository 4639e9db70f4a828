package bridge

import app.bridge.model.BridgeSignUpStatus
import kotlinx.coroutines.flow.Flow
import repository.SignupStatusRepository

/** The signed-in user's Bridge sign-up status (KYC, terms, endorsements, virtual accounts), read from the backend on each collection. */
class GetBridgeSignUpStatusUseCase(private val repository: SignupStatusRepository) {
    operator fun invoke(): Flow<BridgeSignUpStatus?> = repository.getSignupStatus()
}
