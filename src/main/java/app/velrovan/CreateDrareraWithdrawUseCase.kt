package app.velrovan

import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Creates the direct withdraw operation for a Drarera transaction. The add/withdraw navigation
 * calls it as a function, the home as createWithdraw.
 */
interface CreateDrareraWithdrawUseCase {
    fun createDrareraWithdraw(transactionId: String, destinationWalletAddress: String, requestBody: JSONObject?): Flow<*>

    operator fun invoke(transactionId: String, destinationWalletAddress: String, requestBody: JSONObject?): Flow<*> =
        createDrareraWithdraw(transactionId, destinationWalletAddress, requestBody)

    fun createWithdraw(transactionId: String, destinationWalletAddress: String, requestBody: JSONObject?): Flow<*> =
        createDrareraWithdraw(transactionId, destinationWalletAddress, requestBody)
}
