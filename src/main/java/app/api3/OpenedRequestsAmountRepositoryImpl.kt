/*
 * Gets the opened-request amount for a period by delegating to an injected CountRepository, whose
 * flow is returned directly.
 */
package app.api3

import datasource.CountRepository
import kotlinx.coroutines.flow.Flow

class OpenedRequestsAmountRepositoryImpl(
    private val openedRequestsAmountDataSource: CountRepository
) : OpenedRequestsAmountRepository {

    override fun getOpenedRequestAmount(period: Int): Flow<DataResponse> =
        openedRequestsAmountDataSource.getOpenedRequestAmount(period)
}
