/*
 * Names the destinations of the auth flow: sign-up by Facebook, Google or credentials, each
 * carrying account type and country; captcha validation carrying log-in method and captcha
 * requirement; and four targets with no arguments.
 */
package app.auth.navigation

import app.captcha2.RequireCaptcha
import app.currency2.Country
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.features.auth.domain.model.AccountType

sealed interface AuthDestination2 {
    data class FacebookSignUp(
        val accountType: AccountType,
        val country: Country,
    ) : AuthDestination2

    data class GoogleSignUp(
        val accountType: AccountType,
        val country: Country,
    ) : AuthDestination2

    data class SignUpCredentials(
        val accountType: AccountType,
        val country: Country,
    ) : AuthDestination2

    data class CaptchaValidation(
        val method: LogInMethod,
        val requireCaptcha: RequireCaptcha,
    ) : AuthDestination2

    /**
     * These data objects hold no state, so each is one shared instance that equals only itself.
     */
    data object PrivacyPolicy : AuthDestination2

    data object TermsOfService : AuthDestination2

    data object Back : AuthDestination2

    data object Main : AuthDestination2
}
