package app.signup

import auth.SignUpCredentials
import auth.SignUpResult
import kotlinx.coroutines.flow.Flow

/** Signs a new account up (SignUpInteractor); the sign-up view models call it as [execute]. */
interface SignUpCredentialsUseCase {
    fun signUp(credentials: SignUpCredentials): Flow<SignUpResult>

    fun execute(credentials: SignUpCredentials): Flow<SignUpResult> = signUp(credentials)
}

/** Records that a user signed up and is still to complete the profile (PartialSignUpTracker). */
fun interface PartialSignUpTracking {
    suspend operator fun invoke()
}

/** Records that a user completed the sign-up (ActiveSignUpTracker). */
fun interface ActiveSignUpTracking {
    suspend operator fun invoke()
}
