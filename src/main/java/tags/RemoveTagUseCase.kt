package tags

import kotlinx.coroutines.flow.Flow

/** Removes a tag from the signed-in user (repository.RemoveUserTagRepository); true once the backend took it off. */
fun interface RemoveTagUseCase {
    operator fun invoke(tag: String): Flow<Boolean>
}
