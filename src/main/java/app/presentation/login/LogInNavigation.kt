package app.presentation.login

import app.captcha2.RequireCaptcha
import com.torrerix.android.domain.models.auth.LogInMethod

/**
 * Sealed, so a when over these destinations must handle every case listed here.
 */
sealed interface LogInNavigation {
    data object Back : LogInNavigation
    data object SignUp : LogInNavigation
    data object Main : LogInNavigation

    /**
     * Plain objects, unlike data objects, print their class name with an identity hash.
     */
    object ForgotPassword : LogInNavigation
    data class WebView(val title: String, val url: String) : LogInNavigation

    object SocialLoginOptionOne : LogInNavigation

    object SocialLoginOptionTwo : LogInNavigation

    data class EmailMfaDialog(val method: LogInMethod.Email) : LogInNavigation
    data class GenericMfaDialog(val method: LogInMethod) : LogInNavigation
    data class DeviceNotTrustedDialog(val ip: String) : LogInNavigation
    /**
     * Carries the log-in method along with the captcha requirement, so both are available once
     * validation finishes.
     */
    data class CaptchaValidation(
        val method: LogInMethod,
        val requireCaptcha: RequireCaptcha
    ) : LogInNavigation
}
