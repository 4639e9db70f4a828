package app.api3

import kotlinx.coroutines.flow.Flow

/** How many payment requests the user opened in a period, as `OpenedRequestsAmountRepositoryImpl` hands it on. */
interface OpenedRequestsAmountRepository {
    fun getOpenedRequestAmount(period: Int): Flow<DataResponse>
}
