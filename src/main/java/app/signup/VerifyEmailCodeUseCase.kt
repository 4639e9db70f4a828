/*
 * Checks an email verification code by passing it to the store's find and returning that flow.
 */
package app.signup

import app.store.Store
import kotlinx.coroutines.flow.Flow

class VerifyEmailCodeUseCase(private val emailVerificationRepository: Store) : VerifyEmailCode {

    override fun invoke(code: String): Flow<VerifyEmailState> {
        return emailVerificationRepository.find(code)
    }
}
