package app.purchase.usecase

import app.fetch.StringFetcher
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of cancel purchase use case that handles primary or secondary cancellation.
 *
 * @param cancelPurchaseRepository Repository for making cancellation requests.
 */
internal class CancelPurchaseUseCaseImpl(
    private val cancelPurchaseRepository: StringFetcher
) : CancelPurchaseUseCase {

    /**
     * Cancels a transaction using primary or secondary method based on flag.
     *
     * @param id Transaction ID to cancel.
     * @param useSecondary If true, uses secondary cancellation method.
     * @return Response from the cancellation request.
     */
    override fun cancelPurchase(id: String, useSecondary: Boolean): Flow<*> {
        // The flag only chooses which fetcher call is made; the id is passed through unchanged and
        // the result is returned as is.
        return if (useSecondary) {
            cancelPurchaseRepository.fetchSecondary(id)
        } else {
            cancelPurchaseRepository.fetchPrimary(id)
        }
    }
}
