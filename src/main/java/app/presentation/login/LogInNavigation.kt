/*
 * Lists the destinations and dialogs the log-in flow can request; being sealed, a when over it can
 * cover every case without an else branch. Singletons carry no data, while classes carry what the
 * target needs.
 */
package app.presentation.login

import app.captcha2.RequireCaptcha
import com.torrerix.android.domain.models.auth.LogInMethod

sealed interface LogInNavigation {
    data object NavigateBack : LogInNavigation
    data object NavigateToWelcome : LogInNavigation
    data object NavigateToMain : LogInNavigation

    data class OpenForgotPasswordLink(val title: String, val url: String) : LogInNavigation

    object SocialLoginOptionOne : LogInNavigation

    object SocialLoginOptionTwo : LogInNavigation

    data class LoginWithOtp(val method: LogInMethod) : LogInNavigation
    data class LoginWithSecondOtp(val method: LogInMethod) : LogInNavigation
    data class ShowWhiteListedDialog(val ip: String) : LogInNavigation
    data object ShowChangePassword : LogInNavigation
    /**
     * Carries both the login method and the captcha requirement to the captcha step.
     */
    data class LoginWithCaptcha(
        val method: LogInMethod,
        val requireCaptcha: RequireCaptcha
    ) : LogInNavigation
}
