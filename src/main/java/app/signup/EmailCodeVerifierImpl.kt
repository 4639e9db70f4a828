/*
 * Confirms an email by passing the code to the store's delete call.
 */
package app.signup

import app.store.Store

class EmailCodeVerifierImpl constructor(
    private val emailVerificationRepository: Store
) : ConfirmEmailUseCase {
    override fun invoke(code: String) = emailVerificationRepository.delete(code)
}
