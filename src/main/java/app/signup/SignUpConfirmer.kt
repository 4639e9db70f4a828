package app.signup

import auth.AuthToken
import auth.ConfirmSignUpUser
import kotlinx.coroutines.flow.Flow

/** Completes a partial sign-up with the profile's data; the new session's token comes back. */
interface SignUpConfirmer {
    fun confirmSignUp(confirmSignUpUser: ConfirmSignUpUser): Flow<AuthToken>

    operator fun invoke(confirmSignUpUser: ConfirmSignUpUser): Flow<AuthToken> = confirmSignUp(confirmSignUpUser)
}
