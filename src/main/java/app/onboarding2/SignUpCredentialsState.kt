/*
 * Immutable state for the credentials step. It starts from empty email credentials with an
 * individual account type and a LoadResult.Empty response.
 */
package app.onboarding2

import app.message.handler.LoadResult
import auth.SignUpCredentials
import com.torrerix.android.features.auth.domain.model.AccountType

data class SignUpCredentialsState(
    val isArgentinianUser: Boolean = false,
    val credentials: SignUpCredentials.EmailCredentials =
        SignUpCredentials.EmailCredentials(
            email = "",
            password = "",
            firstName = "",
            lastName = "",
            countryId = "",
            accountType = AccountType.INDIVIDUAL,
        ),
    val signUpResponse: LoadResult<*> = LoadResult.Empty,
) {
    /**
     * True while signUpResponse is LoadResult.Loading, and false for any other result.
     */
    val isSignUpComplete: Boolean
        get() = signUpResponse is LoadResult.Loading
}
