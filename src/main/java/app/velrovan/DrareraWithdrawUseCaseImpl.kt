/*
 * Sends a withdrawal request, made of a transaction id, a destination wallet address and an
 * optional JSON body, to the JSON request source.
 */
package app.velrovan

import app.payment4.JsonRequestSource
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Forwards JSON request creation to [JsonRequestSource].
 */
class DrareraWithdrawUseCaseImpl(
    private val createDrareraWithdrawRepository: JsonRequestSource
) : CreateDrareraWithdrawUseCase {

    /**
     * A null requestBody is forwarded as-is, and the source's flow is returned unchanged.
     */
    override fun createDrareraWithdraw(transactionId: String, destinationWalletAddress: String, requestBody: JSONObject?): Flow<*> {
        return createDrareraWithdrawRepository.sendJsonRequest(transactionId, destinationWalletAddress, requestBody)
    }
}
