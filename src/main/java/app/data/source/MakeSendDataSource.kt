package app.data.source

import app.captcha2.CaptchaResponse
import app.send.model.OperationCreated
import kotlinx.coroutines.flow.Flow

/**
 * Sends money to a peer on the server. [note] and [attachment] travel as the mutation's
 * identification method and MFA code; [makeSend] is the form the repository calls.
 */
interface MakeSendDataSource {
    fun sendMoney(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        note: String?,
        attachment: String?,
        captchaResponse: CaptchaResponse?,
    ): Flow<OperationCreated>

    fun makeSend(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        id: String?,
        code: String?,
        captchaResponse: CaptchaResponse?,
    ): Flow<OperationCreated> = sendMoney(email, amount, currencyId, concept, id, code, captchaResponse)
}
