/*
 * Serves a fixed table of recovery-flow text through one accessor. getStrings reads a Kotlin Lazy
 * whose initializer is a provider object, so the map literal is evaluated on the first read and
 * cached for every later read. The provider is a private class implementing the function type, and
 * its companion holds the single instance that lazy receives.
 */
package app.strings2

// Password reset and 2FA recovery strings keyed by translation id; the map is built once, on first access.
object ForgotPasswordStrings {
    /**
     * Reading ForgotPasswordStringsProvider.instance creates the provider when this object
     * initializes, but the map is built only when value is first read. The default lazy mode is
     * synchronized, so concurrent first reads still run invoke once.
     */
    private val lazyStrings = lazy(ForgotPasswordStringsProvider.instance)

    /**
     * Every call returns the same cached map. For example, getStrings()["FORGOT_TITLE"] gives
     * "Reset your password", while an id that is not listed gives null.
     */
    fun getStrings(): Map<String, String> = lazyStrings.value

    private class ForgotPasswordStringsProvider : () -> Map<String, String> {
        companion object {
            val instance = ForgotPasswordStringsProvider()
        }

        /**
         * Values containing {maskedMail} or {maskedPhone} keep the braces verbatim, because
         * nothing here substitutes them. If an id appeared twice, mapOf would keep the later
         * value.
         */
        override fun invoke(): Map<String, String> = mapOf(
    "FORGOT_DESCRIPTION" to "We'll send you a link to use to reset your password. If you have not received the email after a few minutes, please check you spam folder.",
        "FORGOT_EMAIL" to "Your email",
        "FORGOT_INSTRUCTIONS" to "Please enter the email address associated with your Paywell account.",
        "FORGOT_LOGIN" to "Go to login",
        "FORGOT_NEW_PLACEHOLDER" to "Your new password",
        "FORGOT_NEW_REPEAT_PLACEHOLDER" to "Repeat your new password",
        "FORGOT_PASSWORD_CHANGED" to "You can log in using your new password.",
        "FORGOT_PASSWORD_CHANGED_TITLE" to "Your account password has been updated.",
        "FORGOT_RECOVER_ERROR" to "An error occurred while trying to reset your password. Please try again later.",
        "FORGOT_RESET" to "Please enter your new password and confirm in order to continue. Never use any previous passwords or a password you use for other services.",
        "FORGOT_SEND_ERROR" to "An error occurred while trying to send you a recovery email. Please try again later.",
        "FORGOT_SENT" to "A recovery email has been sent. Please check your inbox and follow further instructions.",
        "FORGOT_SENT_TITLE" to "Check your email",
        "FORGOT_TITLE" to "Reset your password",
        "INVALID_CODE_MESSAGE" to "Click \"Forgot Password\" to receive a new URL.",
        "INVALID_CODE_TITLE" to "Expired reset password link",
        "INVALID_MAIL_CODE" to "Invalid email code",
        "INVALID_PHONE_CODE" to "Invalid phone code",
        "LOGIN" to "Log in",
        "MODAL_BODY" to "To protect your security, you are required to change your password every 3 months.",
        "MODAL_TITLE" to "Password expired",
        "PASSWORD_RESET" to "Password Reset",
        "PASSWORD_RESET_MESSAGE" to "You have successfully reset your password, you can now log in.",
        "RECOVER_MFA_EMAIL_CODE_LABEL" to "Enter the 6 digit code sent to {maskedMail}",
        "RECOVER_MFA_HEADER" to "Security Verification",
        "RECOVER_MFA_MESSAGE" to "To reset your 2FA, please complete the following verifications.",
        "RECOVER_MFA_PHONE_CODE_LABEL" to "Enter the 6 digit code sent to {maskedPhone}",
        "RECOVER_MFA_RESEND_CODES" to "Resend codes",
    )
    }
}
