package app.onboarding2

import app.message.handler.LoadResult
import com.torrerix.android.features.auth.domain.model.AccountType

/**
 * State carried between the auth navigation screens.
 */
data class AuthNavigationScreenState(
    val countryId: String? = null,
    val accountType: AccountType? = null,
    val email: String? = null,
    val password: String? = null,
    val confirmPassword: String? = null,
    val signUpResponse: LoadResult<*> = LoadResult.Empty
)
