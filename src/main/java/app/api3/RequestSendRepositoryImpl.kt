/*
 * Forwards a send request with email, amount, currency, concept and an optional captcha string to
 * the injected data source, returning its flow as is.
 */
package app.api3

import datasource.RequestSendDataSource
import kotlinx.coroutines.flow.Flow

class RequestSendRepositoryImpl(
    private val requestSendDataSource: RequestSendDataSource
) : RequestSendRepository {

    override fun requestSend(
        email: String,
        amount: String,
        currency: String,
        concept: String,
        captchaV2Response: String?
    ): Flow<DataResponse> {
        return requestSendDataSource.requestSend(email, amount, currency, concept, captchaV2Response)
    }

}
