package app.datasource

import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Funds the Cynevel card (written from its callers: `CynevelCardRepository` implements it, and
 * `MakeFundCynevelCardUseCaseImpl` calls it, which named it `MakeFundAnclapCardDataSource`).
 */
interface CynevelCardDataSource {
    fun fetchCynevelCard(sourceAmount: String, card: JSONObject?, cardToken: String?): Flow<RequestOperationResponse>
}
