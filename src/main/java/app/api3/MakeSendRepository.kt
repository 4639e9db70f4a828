package app.api3

import app.captcha2.CaptchaResponse
import kotlinx.coroutines.flow.Flow

/**
 * Creates a send (the makeSend mutation). [upload] is the form the send interactor calls: its
 * memo and reference are the identification method and the MFA code.
 */
interface MakeSendRepository : Uploader {
    fun makeSend(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        id: String?,
        code: String?,
        captchaV2Response: CaptchaResponse?,
    ): Flow<DataResponse>

    override fun upload(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        memo: String?,
        reference: String?,
        captcha: CaptchaResponse?,
    ): Flow<DataResponse> = makeSend(email, amount, currencyId, concept, memo, reference, captcha)
}
