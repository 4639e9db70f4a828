/*
 * Forwards a request's email, amount, currency, concept and optional memo to the repository's
 * search, returning its flow.
 */
package app.action2

import app.api3.RequestSendRepository
import kotlinx.coroutines.flow.Flow

class RequestSendInteractor(private val requestSendRepository: RequestSendRepository) : SimpleRequest {
    /**
     * A null memo is passed on as is.
     */
    override fun send(
        email: String,
        amount: String,
        currency: String,
        concept: String,
        memo: String?
    ): Flow<ItemData?> =
        requestSendRepository.search(
            email = email,
            amount = amount,
            currency = currency,
            concept = concept,
            memo = memo
        )
}
