/*
 * Implements UsernameRepository by handing each username update to the injected UsernameUpdater
 * and returning its Flow unchanged.
 */
package app.username

import app.username2.UsernameUpdater
import kotlinx.coroutines.flow.Flow

class UsernameRepository2(
    private val changeUsernameDataSource: UsernameUpdater,
) : UsernameRepository {
    override fun updateUsername(username: String): Flow<Unit> {
        return changeUsernameDataSource.updateUsername(username)
    }
}
