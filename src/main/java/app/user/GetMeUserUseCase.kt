package app.user

import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user as a stream from the local store, optionally refreshed from the server
 * first (implemented by MeUserSyncUseCase).
 */
interface GetMeUserUseCase {
    operator fun invoke(shouldUpdateFromServer: Boolean = false): Flow<MeUser>
}
