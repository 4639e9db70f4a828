package repository

import kotlinx.coroutines.flow.Flow

/** Puts a tag on the signed-in user (true once the backend holds it). */
interface AddUserTagRepository {
    fun addUserTag(tag: String): Flow<Boolean>
}

/** Takes a tag off the signed-in user (true once the backend no longer holds it). */
interface RemoveUserTagRepository {
    fun removeUserTag(tag: String): Flow<Boolean>
}
