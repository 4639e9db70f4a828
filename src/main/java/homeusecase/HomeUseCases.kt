package homeusecase

import app.home2.PayoutState
import kotlinx.coroutines.flow.Flow

/** The banner the limited (US) home shows about the user's payouts; null while there is nothing to say. */
interface GetLimitedUserBannerUseCase {
    operator fun invoke(): Flow<PayoutState?>
}

/** Whether the user's inbox holds unread messages. */
fun interface HasNotificationsUseCase {
    operator fun invoke(): Flow<Boolean>
}

/** Fetches the user's inbox from the engagement service. */
fun interface SyncNotificationsFromRemoteUseCase {
    suspend operator fun invoke()
}
