/*
 * Looks a user up by passing the email unchanged to the fetcher's fetchById.
 */
package app.action2

import app.api3.Fetcher
import kotlinx.coroutines.flow.Flow

class FindUserByEmailInteractor(
    private val findUserRepository: Fetcher
): StringAction {
    override fun invoke(email: String): Flow<ItemData?> = findUserRepository.fetchById(email)
}
