/*
 * Forwards the amount, optional JSON body and source to a RequestSender unchanged. It casts the
 * result to Flow<RequestOperationResponse>; because of generic erasure, the element type is not
 * checked at that point.
 */
package app.network2

import app.request.RequestSender
import app.payment3.RequestOperationResponse
import org.json.JSONObject
import kotlinx.coroutines.flow.Flow

class FundCynevelCardCreator(
    private val createFundCynevelCardRepository: RequestSender,
) : JsonRequestHandler {
    @Suppress("UNCHECKED_CAST")
    override fun sendRequest(sourceAmount: String, json: JSONObject?, source: String?): Flow<RequestOperationResponse> {
        return createFundCynevelCardRepository.sendRequest(sourceAmount, json, source) as Flow<RequestOperationResponse>
    }
}
