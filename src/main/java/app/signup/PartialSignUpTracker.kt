/*
 * Reports a partial sign-up for the current user, refetched with forceSync. The Leanplum event
 * fires only for status "PARTIAL", then a Branch event goes out with the id, the country and the
 * sign-up source. Any Throwable is logged with that source instead of propagating.
 */
package app.signup

import app.firstoperation.EventTracker
import app.firstoperation.StringAction
import app.logging4.LogDispatcher
import app.store.SessionHolder
import app.usage.BranchEvent
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.first

class PartialSignUpTracker(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val branchEventManager: EventTracker,
    private val signUpSourceRepository: SessionHolder,
    private val leanPlumEventTrackerUseCase: StringAction,
) : PartialSignUpTracking {

    override suspend fun invoke() {
        // Read before the try so that the catch block can name the source in its log message.
        val source = signUpSourceRepository.getSession()
        try {
            val user = getMeUserUseCase(forceSync = true).first()
            // Runs before the Branch call, so if it throws, no Branch event is sent.
            trackPartialSignUpLeanplum(user)
            val countryId = user.country ?: "unknown"
            branchEventManager.trackEventWithProperties(
                BranchEvent.USER_PARTIAL_SIGN_UP_BRANCH,
                "user_developer_identity" to user.id,
                "country_id" to countryId,
                "user_id" to user.id,
                "signup_platform_source" to source.name
            )
        } catch (e: Throwable) {
            LogDispatcher.errorMessage("Error tracking partial sign up ${source.name}", e)
        }
    }

    private fun trackPartialSignUpLeanplum(user: MeUser) {
        if (user.status == "PARTIAL") {
            leanPlumEventTrackerUseCase("user_partial_signup_lp")
        }
    }
}
