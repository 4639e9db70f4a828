package app.cards

import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** Funds the user's JaltaTor (bridge) card with [amount] dollars. */
interface CreateJaltaTorCardUseCase {
    operator fun invoke(amount: String, metadata: JSONObject?, mfaCode: String?): Flow<RequestOperationResponse>
}
