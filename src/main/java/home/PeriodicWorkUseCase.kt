package home

/** [details] One run of a periodic background job, true when it succeeded (written from `SyncChatNotificationsUseCase`). */
interface PeriodicWorkUseCase {
    suspend operator fun invoke(): Boolean
}
