package token

import preferences.SharedPreferencesContract

/**
 * Stores the session token the server issued (log-in, sign-up confirmation, refresh) where the
 * authenticated Apollo client reads it for its Authorization header; the client rebuilds on the
 * change.
 */
class UpdateJwtTokenUseCase(
    private val sharedPreferencesContract: SharedPreferencesContract,
) {
    operator fun invoke(jwt: String) {
        sharedPreferencesContract.putString(JWT_KEY, jwt)
    }

    private companion object {
        const val JWT_KEY = "JWT"
    }
}
