package app.api3

import kotlinx.coroutines.flow.Flow

/**
 * How many payment requests the user opened in a period, as `OpenedRequestsAmountRepositoryImpl` hands it on;
 * [fetchPage] is the form the interactor calls.
 */
interface OpenedRequestsAmountRepository : PageFetcher {
    fun getOpenedRequestAmount(period: Int): Flow<DataResponse>

    override fun fetchPage(page: Int): Flow<DataResponse> = getOpenedRequestAmount(page)
}
