package jaltator

import org.json.c_2
import flow.Flow
import app.jaltator.RequestFactory

class JaltaTorCardCreator(
    private val createJaltaTorCardRepository: RequestFactory,
) : CardCreator {
    /**
     * Delegates directly to the request factory, passing amount, screen state and extra unchanged,
     * so it does no validation here.
     */
    override fun createCard(
        sourceAmount: String,
        cardScreenState: c_2?,
        extra: String?,
    ): Flow<*> = createJaltaTorCardRepository.createRequest(sourceAmount, cardScreenState, extra)
}
