package app.api3

import kotlinx.coroutines.flow.Flow

/**
 * Asks a peer for money (the request mutation). [search] is the form the request interactor
 * calls: its memo is the identification method.
 */
interface RequestSendRepository : Searcher {
    fun requestSend(
        email: String,
        amount: String,
        currency: String,
        concept: String,
        captchaV2Response: String?,
    ): Flow<DataResponse>

    override fun search(
        email: String,
        amount: String,
        currency: String,
        concept: String,
        memo: String?,
    ): Flow<DataResponse> = requestSend(email, amount, currency, concept, memo)
}
