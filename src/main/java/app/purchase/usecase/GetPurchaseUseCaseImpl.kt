package app.purchase.usecase

import app.fetch.SecondaryFetcher
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of get purchase use case that handles primary or secondary purchase retrieval.
 *
 * @param getPurchaseRepository Repository for making purchase requests.
 */
internal class GetPurchaseUseCaseImpl(
    private val getPurchaseRepository: SecondaryFetcher
) : GetPurchaseUseCase {

    /**
     * Gets a purchase using primary or secondary method based on input flag.
     *
     * @param id Transaction ID to get.
     * @param background If true, uses primary method; if false, uses secondary method.
     * @return Response from the purchase request.
     */
    override fun getPurchase(id: String, background: Boolean): Flow<*> {
        // Note the inversion: background true goes to the primary fetch and false to the
        // secondary, the reverse of what the name might suggest.
        return if (background) {
            getPurchaseRepository.fetchPrimary(id)
        } else {
            getPurchaseRepository.fetchSecondary(id)
        }
    }
}
