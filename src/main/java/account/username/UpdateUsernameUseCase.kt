/*
 * Passes a requested username to the repository's update call and returns that flow unchanged,
 * typed only as Flow<*>.
 */
package account.username

import app.username.UsernameRepository
import kotlinx.coroutines.flow.Flow

class UpdateUsernameUseCase(
    private val changeUsernameRepository: UsernameRepository
) : UsernameUseCase {
    override fun invoke(username: String): Flow<*> {
        return changeUsernameRepository.updateUsername(username)
    }
}
