package app.api3

import kotlinx.coroutines.flow.Flow

/**
 * Finds a user by username or by email; the find-user interactors call it as a [Fetcher] (by name:
 * username, by id: email).
 */
interface UserRepository : Fetcher {
    fun findByUsername(username: String): Flow<DataResponse>

    fun findByEmail(email: String): Flow<DataResponse>

    override fun fetchByName(name: String): Flow<DataResponse> = findByUsername(name)

    override fun fetchById(id: String): Flow<DataResponse> = findByEmail(id)
}
