/*
 * Requests one page of opened requests from the page fetcher and returns its untyped flow.
 */
package app.action2

import app.api3.PageFetcher
import kotlinx.coroutines.flow.Flow

class OpenedRequestsAmountInteractor(
    private val openedRequestsAmountRepository: PageFetcher
): GetOpenedRequestsAmountUseCase{

    override fun invoke(): Flow<*> =
        openedRequestsAmountRepository.fetchPage(PAGE_SIZE)

    companion object{
        // Each call asks for this fixed page size.
        private const val PAGE_SIZE = 25
    }
}
