package app.domain.usecase

import app.common.isPartialWithdrawal
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.first

/**
 * Use case that checks the current user against [isPartialWithdrawal].
 */
class IsUserIncompleteUseCase (
    private val getMeUserUseCase: GetMeUserUseCase,
) : CheckUserIncompleteUseCase {
    /**
     * Takes the first emitted user.
     *
     * @return `false` if [isPartialWithdrawal] holds for the current user;
     * `true` otherwise.
     */
    override suspend operator fun invoke(): Boolean {
        // Suspends until the user flow emits once; only that first value is checked.
        val user: MeUser = getMeUserUseCase().first()
        // Returns true only when the user is not in a partial-withdrawal state.
        return !user.isPartialWithdrawal
    }
}
