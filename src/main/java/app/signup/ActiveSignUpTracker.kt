/*
 * Reports an active sign-up for the current user, refetched with forceSync. invoke takes the first
 * user emission and sends a Branch event with the user's id, country and stored sign-up source. It
 * then sends a Leanplum event only when the status is "ACTIVE".
 */
package app.signup

import app.firstoperation.EventTracker
import app.firstoperation.StringAction
import app.store.SessionHolder
import app.usage.BranchEvent
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.first

class ActiveSignUpTracker(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val signUpSourceRepository: SessionHolder,
    private val trackBranchEventUseCase: EventTracker,
    private val leanPlumEventTrackerUseCase: StringAction,
) : ActiveSignUpTracking {

    override suspend fun invoke() {
        // runCatching discards every failure silently: if the fetch fails, no event is sent, and
        // if the Branch call throws, the Leanplum step is skipped.
        runCatching {
            val user = getMeUserUseCase(forceSync = true).first()
            trackActiveSignUpBranch(user)
            trackActiveSignUpLeanplum(user)
        }
    }

    private fun trackActiveSignUpBranch(user: MeUser) {
        // A null country is reported as "unknown".
        val countryId = user.country ?: "unknown"
        trackBranchEventUseCase.trackEventWithProperties(
            BranchEvent.USER_ACTIVE_SIGN_UP_BRANCH,
            "user_developer_identity" to user.id,
            "country_id" to countryId,
            "user_id" to user.id,
            "signup_platform_source" to signUpSourceRepository.getSession().name
        )
    }

    private fun trackActiveSignUpLeanplum(user: MeUser) {
        if (user.status == "ACTIVE") {
            leanPlumEventTrackerUseCase("user_active_signup_lp")
        }
    }
}
