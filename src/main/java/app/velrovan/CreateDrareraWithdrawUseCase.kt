package app.velrovan

import kotlinx.coroutines.flow.Flow
import org.json.c_2

/**
 * Creates the direct withdraw operation for a Drarera transaction. The add/withdraw navigation
 * calls it as a function, the home as createWithdraw.
 */
interface CreateDrareraWithdrawUseCase {
    fun createDrareraWithdraw(transactionId: String, destinationWalletAddress: String, requestBody: c_2?): Flow<*>

    operator fun invoke(transactionId: String, destinationWalletAddress: String, requestBody: c_2?): Flow<*> =
        createDrareraWithdraw(transactionId, destinationWalletAddress, requestBody)

    fun createWithdraw(transactionId: String, destinationWalletAddress: String, requestBody: c_2?): Flow<*> =
        createDrareraWithdraw(transactionId, destinationWalletAddress, requestBody)
}
