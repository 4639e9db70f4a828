/*
 * Starts email verification by returning the flow from the store's createDefault call unchanged.
 */
package app.signup

import app.store.Store
import kotlinx.coroutines.flow.Flow

class SendEmailVerificationUseCase(private val emailVerificationRepository: Store) : SendEmailVerification {

    override fun invoke(): Flow<VerifyEmailState> {
        return emailVerificationRepository.createDefault()
    }
}
