/*
 * Returns the captcha-required flow from the injected data source as is, adding no logic of its
 * own.
 */
package app.api3

import datasource.SendCaptchaRequiredDataSource
import kotlinx.coroutines.flow.Flow

class SendCaptchaRequiredRepositoryImpl(
    private val sendCaptchaRequiredDataSource: SendCaptchaRequiredDataSource
) : SendCaptchaRequiredRepository {

    override fun getCaptchaRequired(): Flow<DataResponse> {
        return sendCaptchaRequiredDataSource.getCaptchaRequired()
    }
}
