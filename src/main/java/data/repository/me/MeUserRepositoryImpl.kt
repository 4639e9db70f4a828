/*
 * Local data source backed by a user DAO. Observing maps each emitted stored user to the domain
 * MeUser, and a null emission stays null. Updates convert the domain model back to the stored
 * model and upsert it, and deletion delegates to the DAO.
 */
package data.repository.me

import app.user.db.BaseUserDao
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.mappers.me.mapToMeUser
import com.torrerix.android.domain.mappers.me.toMeUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MeUserRepositoryImpl(
    private val meUserDao: BaseUserDao,
) : MeLocalDataSource {

    override fun observeMeUser(): Flow<MeUser?> =
        meUserDao.getUserFlow().map { it?.mapToMeUser() }

    override suspend fun deleteMeUser() = meUserDao.deleteUser()

    override suspend fun updateMeUser(user: MeUser) =
        meUserDao.upsertUser(user.toMeUserModel())
}
