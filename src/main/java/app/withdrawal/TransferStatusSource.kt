package app.withdrawal

import app.mapping6.DrareraWithdraw
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** The Drarera direct withdraw of a transaction. */
interface TransferStatusSource {
    fun observeTransfer(transactionId: String, destinationWalletAddress: String, metadata: JSONObject?): Flow<DrareraWithdraw?>
}
