/*
 * Implements JsonRequestSource by passing the transaction id, destination address and optional
 * JSON body to a withdraw-creation data source and returning its untyped Flow.
 */
package app.payment4

import datasource.CreateMoonpayWithdrawDataSource
import kotlinx.coroutines.flow.Flow

class DrareraWithdrawRepository(
    private val createDrareraWithdrawDataSource: CreateMoonpayWithdrawDataSource,
) : JsonRequestSource {

    override fun sendJsonRequest(transactionId: String, destinationWalletAddress: String, jsonBody: org.json.JSONObject?): Flow<*> {
        return createDrareraWithdrawDataSource.createWithdraw(
            transactionId,
            destinationWalletAddress,
            jsonBody,
        )
    }
}
