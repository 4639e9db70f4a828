/*
 * Sends a verification email by passing the address and redirect target to the store's create
 * call.
 */
package app.signup

import app.store.Store

class VerificationEmailSenderImpl constructor(
    private val emailVerificationRepository: Store
) : VerificationEmailSender {
    override fun sendVerificationEmail(email: String, redirectTo: String) =
        emailVerificationRepository.create(email, redirectTo)
}
