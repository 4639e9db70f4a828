package app.onboarding2

import app.message.handler.LoadResult
import com.torrerix.android.features.auth.domain.model.AccountType

/**
 * Tracks the partial signup state - includes country and account type.
 */
data class SignUpMethodScreenState(
    val countryId: String = "",
    val accountType: AccountType = AccountType.INDIVIDUAL,
    val signUpPartialResponse: LoadResult<*> = LoadResult.Empty,
) {
    /**
     * Reports true only while the partial signup request is Loading.
     */
    val isSignUpComplete: Boolean
        get() = signUpPartialResponse is LoadResult.Loading
}
