package app.tags

import kotlinx.coroutines.flow.first
import repository.AddUserTagRepository

/** Tags the signed-in user on the backend (TagUser); true once the tag is held. */
class AddTagUseCase(private val repository: AddUserTagRepository) {
    suspend operator fun invoke(tag: String): Boolean = repository.addUserTag(tag).first()
}
