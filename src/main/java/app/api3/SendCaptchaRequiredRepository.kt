package app.api3

import kotlinx.coroutines.flow.Flow

/**
 * Whether the server asks a captcha before a send; [refresh] is the form the captcha interactor
 * calls.
 */
interface SendCaptchaRequiredRepository : Refresher {
    fun getCaptchaRequired(): Flow<DataResponse>

    override fun refresh(): Flow<DataResponse> = getCaptchaRequired()
}
