package repository

import kotlinx.coroutines.flow.Flow

/** Tags the signed-in user on the backend (usertag.AddUserTagUseCase). */
interface AddUserTagRepository {
    fun addUserTag(tag: String): Flow<Boolean>
}
