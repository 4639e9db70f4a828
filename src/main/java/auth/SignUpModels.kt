package auth

import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha
import com.torrerix.android.features.auth.domain.model.AccountType
import java.util.Date

/**
 * What a new account is signed up with: an e-mail and password, or a Google or Facebook token;
 * each with the country and account type chosen before, and the referrer of an accepted invite.
 */
sealed class SignUpCredentials {
    abstract val countryId: String
    abstract val accountType: AccountType
    abstract val authMethod: AuthPlatform

    data class EmailCredentials(
        val email: String,
        val password: String,
        val firstName: String,
        val lastName: String,
        override val countryId: String,
        override val accountType: AccountType,
        val referrer: String? = null,
        val captchaResponse: CaptchaResponse? = null,
    ) : SignUpCredentials() {
        override val authMethod: AuthPlatform get() = AuthPlatform.EMAIL
    }

    data class FacebookCredentials(
        val token: String,
        val userId: String,
        override val countryId: String,
        override val accountType: AccountType,
        val referrer: String? = null,
    ) : SignUpCredentials() {
        override val authMethod: AuthPlatform get() = AuthPlatform.FACEBOOK
    }

    data class GoogleCredentials(
        val token: String,
        override val countryId: String,
        override val accountType: AccountType,
        val referrer: String? = null,
    ) : SignUpCredentials() {
        override val authMethod: AuthPlatform get() = AuthPlatform.GOOGLE
    }
}

typealias EmailCredentials = SignUpCredentials.EmailCredentials
typealias FacebookCredentials = SignUpCredentials.FacebookCredentials
typealias GoogleCredentials = SignUpCredentials.GoogleCredentials

/** The answer to a sign-up: a session for the new account, or a captcha to pass first. */
sealed class SignUpResult {
    data class SuccessResult(val authMethod: AuthPlatform, val jwt: String, val expiresAt: Date?) : SignUpResult()

    data class CaptchaRequiredResult(val method: AuthPlatform, val captcha: RequireCaptcha) : SignUpResult()
}

/** A session token and when it expires. */
data class AuthToken(val jwt: String, val expiresAt: Date)

/** The profile that completes a sign-up (the second sign-up form). */
data class ConfirmSignUpUser(
    val firstName: String,
    val lastName: String,
    val birthDate: Date,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val country: String,
    val postalCode: String,
    val phoneCountryCode: String,
    val phoneNumber: String,
    val inviter: String?,
    val sourceOfFunds: String?,
    val purposeOfAccount: String?,
)

/** The optional fields left blank are not sent. */
fun ConfirmSignUpUser.withDefaults() = copy(
    addressLine2 = addressLine2?.takeIf { it.isNotBlank() },
    inviter = inviter?.takeIf { it.isNotBlank() },
    sourceOfFunds = sourceOfFunds?.takeIf { it.isNotBlank() },
    purposeOfAccount = purposeOfAccount?.takeIf { it.isNotBlank() },
)
