/*
 * Funding request sender that passes the source amount, the optional wallet id JSON and the
 * optional wallet type unchanged to the data source. It returns the data source's flow of
 * operation responses.
 */
package app.request

import app.payment3.RequestOperationResponse
import datasource.MakeFundAnclapCardDataSource
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

internal class MakeFundCynevelCardUseCaseImpl(
    private val makeFundCynevelCardDataSource: MakeFundAnclapCardDataSource
) : RequestSender {

    override fun sendRequest(sourceAmount: String, walletId: JSONObject?, walletType: String?):
            Flow<RequestOperationResponse> {
        return makeFundCynevelCardDataSource.sendRequest(sourceAmount, walletId, walletType)
    }

}
