package app.card.usecase

import app.captcha2.CaptchaResponse
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

/**
 * Pays the prepaid card's price (its order or its replacement) from the wallet. [invoke] is the form the view models
 * call.
 */
interface SendPreOrderConfirmationUseCase {
    fun sendToCard(amount: BigDecimal, concept: String, securityCode: String?, captchaResponse: CaptchaResponse?): Flow<Boolean>

    operator fun invoke(price: BigDecimal, cardNote: String, sessionId: String?, captchaResponse: CaptchaResponse?): Flow<Boolean> =
        sendToCard(price, cardNote, sessionId, captchaResponse)
}
