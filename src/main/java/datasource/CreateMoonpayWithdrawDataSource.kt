package datasource

import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** Creates the direct withdraw operation for a Drarera transaction on the backend. */
interface CreateMoonpayWithdrawDataSource {
    fun createWithdraw(transactionId: String, destinationWalletAddress: String, jsonBody: JSONObject?): Flow<*>
}
