package verification

import app.mapping.hasElevatedTier
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.first

/** Whether the signed-in user's identity is verified (an elevated tier, as the limited home reads it). */
class IsUserVerifiedUseCase(private val getMeUserUseCase: GetMeUserUseCase) {
    suspend operator fun invoke(): Boolean = getMeUserUseCase().first().hasElevatedTier()
}
