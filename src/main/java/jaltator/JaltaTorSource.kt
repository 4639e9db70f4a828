package jaltator

import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Funds the user's JaltaTor (Bridge) card with an amount from the wallet (MakeJaltaTorCard, as
 * [zaldelin.JaltaTorRepository] sends it); its repository calls it `makeJaltaTorCard`, [Fetcher] `fetch`.
 */
interface JaltaTorSource : Fetcher {
    fun fetchJaltaTor(sourceAmount: String, card: JSONObject?, destinationCurrency: String?): Flow<RequestOperationResponse>

    fun makeJaltaTorCard(sourceAmount: String, card: JSONObject?, destinationCurrency: String?) = fetchJaltaTor(sourceAmount, card, destinationCurrency)

    override fun fetch(section: String, bridgePayload: JSONObject?, featureFlags: String?): Flow<*> = fetchJaltaTor(section, bridgePayload, featureFlags)
}

/**
 * Creates the card's funding operation ([JaltaTorCardCreator]); the add flow calls it as [app.cards.CreateJaltaTorCardUseCase],
 * [app.payment.operation.OperationCreatorImpl] as [JaltaTorCardUseCase] (`jaltaTorCard`).
 */
interface CardCreator : app.cards.CreateJaltaTorCardUseCase {
    fun createCard(sourceAmount: String, cardScreenState: JSONObject?, extra: String?): Flow<RequestOperationResponse>

    fun jaltaTorCard(sourceAmount: String, cardScreenState: JSONObject?, extra: String?) = createCard(sourceAmount, cardScreenState, extra)

    override fun invoke(amount: String, metadata: JSONObject?, mfaCode: String?) = createCard(amount, metadata, mfaCode)
}

typealias JaltaTorCardUseCase = CardCreator
