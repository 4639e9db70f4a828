package requests

import app.data.source.CountRepository
import kotlinx.coroutines.flow.Flow

/**
 * How many send requests the signed-in user has opened and nobody has answered yet
 * (OpenRequests, counted on one page of [PAGE_SIZE]: the request step needs to know only whether
 * that many are open).
 */
class GetOpenedRequestsAmountUseCase(private val openRequests: CountRepository) {
    operator fun invoke(): Flow<Int> = openRequests.getCount(PAGE_SIZE)

    companion object {
        private const val PAGE_SIZE = 25
    }
}
