/*
 * Looks a user up by passing the username unchanged to the fetcher's fetchByName.
 */
package app.action2

import app.api3.Fetcher
import kotlinx.coroutines.flow.Flow

class FindUserByUsernameInteractor(
    private val findUserRepository: Fetcher
): StringLookup {
    override fun invoke(username: String): Flow<ItemData?> = findUserRepository.fetchByName(username)
}
