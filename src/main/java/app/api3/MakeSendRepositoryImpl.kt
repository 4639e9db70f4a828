/*
 * Forwards a send, with its optional id, code and captcha response, to the injected data source in
 * the same argument order and returns that source's flow unchanged.
 */
package app.api3

import app.captcha2.CaptchaResponse
import datasource.MakeSendDataSource
import kotlinx.coroutines.flow.Flow

class MakeSendRepositoryImpl(
    private val makeSendDataSource: MakeSendDataSource
): MakeSendRepository {
    override fun makeSend(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        id: String?,
        code: String?,
        captchaV2Response: CaptchaResponse?
    ): Flow<DataResponse> {
        return makeSendDataSource.makeSend(email, amount, currencyId, concept, id, code, captchaV2Response)
    }
}
