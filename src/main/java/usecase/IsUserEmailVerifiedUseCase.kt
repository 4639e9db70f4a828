package usecase

/** Whether the signed-in user's e-mail is verified (its callers call it as a function). */
fun interface IsUserEmailVerifiedUseCase {
    suspend operator fun invoke(): Boolean
}
