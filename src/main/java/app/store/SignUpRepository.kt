/*
 * Routes sign-up requests to PaymentApi calls. Confirmation uses one call, and session credentials
 * are dispatched by type to one call per provider. Only the email path recovers from an error,
 * turning a CaptchaException into an emitted CaptchaRequiredResult.
 */
package app.store

import app.api4.PaymentApi
import app.error.CaptchaException
import auth.AuthToken
import auth.ConfirmSignUpUser
import auth.SignUpCredentials
import auth.SignUpResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class SignUpRepository(
    private val signUpDataSource: PaymentApi
) : RequestHandler {
    override fun handle(user: ConfirmSignUpUser): Flow<AuthToken> =
        signUpDataSource.submitPayment(user)

    override fun handleSession(credentials: SignUpCredentials): Flow<SignUpResult> {
        // This when is an expression with no else branch, so it must cover every SignUpCredentials
        // subtype. Adding a subtype requires a branch here.
        return when (credentials) {
            is SignUpCredentials.FacebookCredentials -> signUpDataSource.submitRefund(credentials)
            is SignUpCredentials.GoogleCredentials -> signUpDataSource.submitWithdrawal(credentials)
            is SignUpCredentials.EmailCredentials -> signUpDataSource.submitTransfer(credentials)
                .catch { throwable ->
                    if (throwable is CaptchaException) {
                        // Emit a special “Captcha needed” object
                        emit(
                            SignUpResult.CaptchaRequiredResult(
                                method = credentials.authMethod,
                                captcha = throwable.captcha
                            )
                        )
                    } else {
                        // Any other failure reaches the collector unchanged. After catch handles
                        // an error, the flow completes either way.
                        throw throwable
                    }
                }
        }
    }
}
