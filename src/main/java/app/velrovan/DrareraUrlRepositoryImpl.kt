package app.velrovan

import app.payment4.KeyedSource
import kotlinx.coroutines.flow.Flow

/**
 * Delegates Drarera URL retrieval to the shared keyed source implementation.
 */
class DrareraUrlRepositoryImpl(
    private val repository: KeyedSource
) : DrareraUrlFetcher {

    /**
     * The transaction id may be null and is forwarded as given.
     */
    override fun invoke(sourceAmount: String, paymentMethodCategoryId: String, transactionId: String?): Flow<*> {
        return repository.fetch(sourceAmount, paymentMethodCategoryId, transactionId)
    }
}
