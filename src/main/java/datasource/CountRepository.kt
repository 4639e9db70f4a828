package datasource

import app.api3.DataResponse
import kotlinx.coroutines.flow.Flow

/** The remote count of the payment requests the user opened in a period (`app.api3.OpenedRequestsAmountRepositoryImpl`). */
interface CountRepository {
    fun getOpenedRequestAmount(period: Int): Flow<DataResponse>
}
