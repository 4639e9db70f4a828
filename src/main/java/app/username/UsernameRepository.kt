package app.username

import kotlinx.coroutines.flow.Flow

/** The username change ([UsernameRepository2] over the backend's changeUsername). */
interface UsernameRepository {
    fun updateUsername(username: String): Flow<Unit>
}
