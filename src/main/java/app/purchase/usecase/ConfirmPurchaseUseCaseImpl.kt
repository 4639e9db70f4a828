package app.purchase.usecase

import app.fetch.PairFetcher
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of confirm purchase use case that handles confirmation flow selection.
 *
 * @param confirmPurchaseRepository Repository for making confirmation requests.
 */
internal class ConfirmPurchaseUseCaseImpl(
    private val confirmPurchaseRepository: PairFetcher
) : ConfirmPurchaseUseCase {

    /**
     * Confirms a purchase using primary or secondary flow based on selection flag.
     *
     * @param id Transaction ID to confirm.
     * @param ttl Additional value passed on to the confirmation request; may be null.
     * @param foregroundPurchase If true, uses primary flow; if false, uses secondary flow.
     * @return Response from the confirmation request.
     */
    override fun confirmPurchase(id: String, ttl: String?, foregroundPurchase: Boolean): Flow<*> {
        // Note the mapping: foregroundPurchase true goes to the primary pair call. A null ttl is
        // passed through unchanged to either call.
        return if (foregroundPurchase) {
            confirmPurchaseRepository.fetchPrimaryPair(id, ttl)
        } else {
            confirmPurchaseRepository.fetchSecondaryPair(id, ttl)
        }
    }
}
