package app.user

import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user as a stream from the local store, optionally refreshed from the server
 * first (implemented by MeUserSyncUseCase).
 */
interface GetMeUserUseCase {
    operator fun invoke(shouldUpdateFromServer: Boolean = false): Flow<MeUser>

    /* The same call under the names its callers give the flag: each asks for the server's copy first. */

    operator fun invoke(forceRefresh: Boolean, vararg unused: Byte): Flow<MeUser> = invoke(forceRefresh)

    operator fun invoke(refresh: Boolean, vararg unused: Short): Flow<MeUser> = invoke(refresh)

    operator fun invoke(force: Boolean, vararg unused: Int): Flow<MeUser> = invoke(force)

    operator fun invoke(forceSync: Boolean, vararg unused: Long): Flow<MeUser> = invoke(forceSync)

    operator fun invoke(fetchRemote: Boolean, vararg unused: Float): Flow<MeUser> = invoke(fetchRemote)

    operator fun invoke(reconsume: Boolean, vararg unused: Double): Flow<MeUser> = invoke(reconsume)

    operator fun invoke(ignoreCache: Boolean, vararg unused: Char): Flow<MeUser> = invoke(ignoreCache)

    operator fun invoke(isRefresh: Boolean, vararg unused: String): Flow<MeUser> = invoke(isRefresh)

    /** `invalidate = false` keeps the stored copy; true drops it for the server's. */
    operator fun invoke(invalidate: Boolean, vararg unused: Unit): Flow<MeUser> = invoke(invalidate)
}
