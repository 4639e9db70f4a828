/*
 * Empties the me user table held by the account repository when invoked.
 */
package com.torrerix.android.domain.usecases.me

import com.torrerix.android.domain.repository.account.AccountRepository

class ClearMeUserUseCaseImpl(
    private val userRepository: AccountRepository
) : GetMeUseCase {
    override suspend fun invoke() {
        userRepository.clearMeUserTable()
    }
}
