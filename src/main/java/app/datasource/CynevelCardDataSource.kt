package app.datasource

import app.operation.OperationRef
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Funds the user's Cynevel prepaid card with [sourceAmount] dollars from the wallet (MakeFundCynevelCard, as
 * [app.cynevel.CynevelCardRepository] sends it): the operation's metadata and the MFA code. Its use case calls it
 * as `datasource.MakeFundAnclapCardDataSource` (`sendRequest`).
 */
interface CynevelCardDataSource {
    fun fetchCynevelCard(sourceAmount: String, card: JSONObject?, cardToken: String?): Flow<OperationRef>

    fun sendRequest(sourceAmount: String, card: JSONObject?, cardToken: String?): Flow<OperationRef> =
        fetchCynevelCard(sourceAmount, card, cardToken)
}
