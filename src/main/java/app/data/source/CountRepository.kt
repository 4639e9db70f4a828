package app.data.source

import app.api3.DataResponse
import kotlinx.coroutines.flow.Flow

/**
 * How many of the user's open send requests a page of [id] items holds; [getOpenedRequestAmount] is the
 * form `app.api3.OpenedRequestsAmountRepositoryImpl` calls.
 */
interface CountRepository : datasource.CountRepository {
    fun getCount(id: Int): Flow<Int>

    override fun getOpenedRequestAmount(period: Int): Flow<DataResponse> = getCount(period)
}
