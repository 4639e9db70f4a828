/*
 * Forwards a send, with optional memo, reference and captcha, to the repository's upload and
 * returns its flow.
 */
package app.action2

import app.api3.MakeSendRepository
import app.captcha2.CaptchaResponse
import kotlinx.coroutines.flow.Flow

class MakeSendInteractor(private val makeSendRepository: MakeSendRepository) :
    Request {
    /**
     * Arguments go through by name unchanged, and nulls pass through with no checking here.
     */
    override fun send(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        memo: String?,
        reference: String?,
        captcha: CaptchaResponse?
    ): Flow<ItemData?> =
        makeSendRepository.upload(
            email = email,
            amount = amount,
            currencyId = currencyId,
            concept = concept,
            memo = memo,
            reference = reference,
            captcha = captcha
        )
}
