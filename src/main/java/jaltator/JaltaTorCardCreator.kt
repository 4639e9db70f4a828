/*
 * Creates a card by passing the source amount, optional screen state JSON and optional extra
 * straight to the request factory and returning its response flow.
 */
package jaltator

import org.json.JSONObject
import kotlinx.coroutines.flow.Flow
import app.payment3.RequestOperationResponse
import app.jaltator.RequestFactory

class JaltaTorCardCreator(
    private val createJaltaTorCardRepository: RequestFactory,
) : CardCreator {
    override fun createCard(
        sourceAmount: String,
        cardScreenState: JSONObject?,
        extra: String?,
    ): Flow<RequestOperationResponse> = createJaltaTorCardRepository.createRequest(sourceAmount, cardScreenState, extra)
}
