/*
 * Signs a user up with Facebook, Google or email credentials and does the bookkeeping that
 * follows. The saved referral email is attached to the credentials, and the request's results pass
 * through unchanged. On a success result, the JWT is stored and the user is refetched to decide on
 * an onboarding tag. The login method and preferences are then saved, the referral is cleared, and
 * partial sign-up and analytics events are sent.
 */
package app.signup

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.preferences.SharedPreferencesContract
import app.store.RequestHandler
import app.store.SessionHolder
import app.tags.AddTagUseCase
import app.user.GetMeUserUseCase
import auth.EmailCredentials
import auth.FacebookCredentials
import auth.GoogleCredentials
import auth.LoginMethod
import auth.SignUpCredentials
import auth.SignUpResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class SignUpInteractor(
    private val signUpRepository: RequestHandler,
    private val sharedPreferencesContract: SharedPreferencesContract,
    private val signUpSourceRepository: SessionHolder,
    private val trackPartialSignUpUseCase: PartialSignUpTracking,
    private val acceptInviteUseCase: AcceptInviteUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    val addTagUseCase: AddTagUseCase,
    private val analytics: AnalyticsTracker
) : SignUpCredentialsUseCase {

    /**
     * As a cold flow, the referral lookup and the sign-up request run again on every collection.
     */
    override fun signUp(credentials: SignUpCredentials): Flow<SignUpResult> = flow {
        val referrer = acceptInviteUseCase.getReferralEmail()
        val updatedCredentials: SignUpCredentials = when (credentials) {
            is FacebookCredentials -> credentials.copy(referrer = referrer)
            is GoogleCredentials -> credentials.copy(referrer = referrer)
            is EmailCredentials -> credentials.copy(referrer = referrer)
        }
        // onEach runs the side effects before each result reaches the collector. Non-success
        // results pass through untouched, and an exception thrown here ends the flow for the
        // collector.
        emitAll(
            signUpRepository.handleSession(updatedCredentials)
                .onEach { signUpResult ->
                    when (signUpResult) {
                        is SignUpResult.SuccessResult -> {
                            val loginMethod: LoginMethod = when (credentials) {
                                is FacebookCredentials -> LoginMethod.FACEBOOK
                                is GoogleCredentials -> LoginMethod.GOOGLE
                                is EmailCredentials -> LoginMethod.NATIVE
                            }
                            sharedPreferencesContract.putString("JWT", signUpResult.jwt)
                            // The catch swallows fetch errors, so a failed or empty fetch yields
                            // null and an empty id, which skips the tag.
                            val user = getMeUserUseCase(true).catch { }.firstOrNull()
                            val userId = user?.id.orEmpty()
                            // Users whose id ends in a hex digit divisible by five get the onboarding tag
                            val lastHex = userId.lastOrNull()?.digitToIntOrNull(16)
                            // For example, an id ending in "a" gives 10 and is tagged, one ending
                            // in "7" is not, and a non-hex last character gives null.
                            if (lastHex != null && lastHex % 5 == 0) {
                                addTagUseCase("new_question_onboarding")
                            }
                            // Set before trackPartialSignUpUseCase runs. The partial tracker reads
                            // its source from a SessionHolder, so with a shared instance it
                            // reports this method.
                            signUpSourceRepository.setSession(loginMethod)
                            if (credentials is EmailCredentials) {
                                sharedPreferencesContract.putBoolean("verification_email_sent", true)
                            } else {
                                sharedPreferencesContract.putString("logged_in_using", loginMethod.name)
                            }
                            acceptInviteUseCase.clearReferralEmail()
                            trackPartialSignUpUseCase.invoke()
                            analytics.track(AnalyticsEvent.signUp)
                        }
                        else -> Unit
                    }
                }
        )
    }
}
