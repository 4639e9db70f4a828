package app.user.db

import app.user.model.MeUserModel
import kotlinx.coroutines.flow.Flow

/** Room access to the one stored signed-in user (table me_user). */
interface BaseUserDao {

    /** Emits the stored user, or null when none is stored, again after each change. */
    fun getUserFlow(): Flow<MeUserModel?>

    suspend fun deleteUser()

    /** Stores [user], replacing the row with the same id. */
    suspend fun upsertUser(user: MeUserModel)
}
