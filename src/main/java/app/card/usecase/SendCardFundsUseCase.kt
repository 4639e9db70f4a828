package app.card.usecase

import app.api3.Uploader
import app.captcha2.CaptchaResponse
import app.currency.CurrencyCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.math.BigDecimal

internal class SendCardFundsUseCase(
    private val sendRepository: Uploader,
) : SendPreOrderConfirmationUseCase {
    override fun sendToCard(
        amount: BigDecimal,
        concept: String,
        securityCode: String?,
        captchaResponse: CaptchaResponse?,
    ): Flow<Boolean> {
        // Card funding goes out as an email-type send to a fixed address, always in USD.
        // Uploader is Java: its arguments go by position (email, amount, currency, concept, the
        // send's type, the security code, the captcha).
        return sendRepository.upload(
            CARD_EMAIL,
            amount.toString(),
            CurrencyCode.USD.id,
            concept,
            SEND_EMAIL_TYPE,
            securityCode,
            captchaResponse,
        ).map { true } // every emitted result counts as a successful send
    }

    /**
     * These fixed values make every card send go through the same route.
     */
    companion object {
        private const val CARD_EMAIL = "card@wallet.example"
        private const val SEND_EMAIL_TYPE = "email"
    }
}
