package app.domain

import app.captcha2.RequireCaptcha
import kotlinx.coroutines.flow.Flow

/**
 * The captcha the server asks before a send (null: none); [getCaptchaRequired] is the form the
 * repository calls.
 */
interface SendCaptchaRequiredDataSource {
    fun observeSettings(): Flow<RequireCaptcha?>

    fun getCaptchaRequired(): Flow<RequireCaptcha?> = observeSettings()
}
