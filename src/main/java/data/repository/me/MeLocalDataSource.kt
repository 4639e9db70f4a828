package data.repository.me

import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.Flow

/** The signed-in user as stored on the device (one row; none after log-out). */
interface MeLocalDataSource {

    /** Emits the stored user, or null when none is stored, again after each change. */
    fun observeMeUser(): Flow<MeUser?>

    suspend fun deleteMeUser()

    /** Stores [user] in place of the stored one. */
    suspend fun updateMeUser(user: MeUser)

    /** The account repository's name for [observeMeUser]. */
    fun getMeUser(): Flow<MeUser?> = observeMeUser()

    /** The account repository's name for [deleteMeUser]. */
    suspend fun clearMeUserTable() = deleteMeUser()
}
