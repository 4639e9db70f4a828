package account.username

import kotlinx.coroutines.flow.Flow

/** Changes the signed-in user's username (EditUsernameScreenViewModel; [UpdateUsernameUseCase]). */
interface UsernameUseCase {
    operator fun invoke(username: String): Flow<*>
}
