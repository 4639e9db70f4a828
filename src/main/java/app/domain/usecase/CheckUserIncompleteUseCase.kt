package app.domain.usecase

/** Whether the signed-in user's profile is still incomplete (IsUserIncompleteUseCase). */
fun interface CheckUserIncompleteUseCase {
    suspend operator fun invoke(): Boolean
}
