package app.signup

import app.store.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Asks the backend to e-mail the verification link to [email], leading back to the given address. */
interface VerificationEmailSender {
    fun sendVerificationEmail(email: String, redirectTo: String): Flow<HttpResponse?>

    /** The same request as the home calls it: emits whether the e-mail was sent. */
    fun send(email: String, callbackUrl: String): Flow<Boolean> =
        sendVerificationEmail(email, callbackUrl).map { it == true }
}
