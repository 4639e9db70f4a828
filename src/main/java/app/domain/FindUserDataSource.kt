package app.domain

import app.send.model.RecipientIdentity
import kotlinx.coroutines.flow.Flow

/**
 * Looks a user up on the server by username or email; [findByUsername] and [findByEmail] are the
 * forms the user repository calls.
 */
interface FindUserDataSource {
    fun streamUserByUsername(username: String): Flow<RecipientIdentity>

    fun streamUserByEmail(email: String): Flow<RecipientIdentity>

    fun findByUsername(username: String): Flow<RecipientIdentity> = streamUserByUsername(username)

    fun findByEmail(email: String): Flow<RecipientIdentity> = streamUserByEmail(email)
}
