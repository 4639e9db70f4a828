package home

/** One run of a periodic background job, true when it succeeded. */
interface PeriodicWorkUseCase {
    suspend operator fun invoke(): Boolean
}
