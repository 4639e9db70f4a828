/*
 * Persists the LoginMethod used to sign up, stored as its enum name in shared preferences, and
 * reads it back with NATIVE as the default.
 */
package app.store

import auth.LoginMethod
import preferences.SharedPreferencesContract

class SignUpSourceStorage(
    private val sharedPreferencesContract: SharedPreferencesContract
) : SessionHolder {
    private companion object {
        const val KEY_REGISTERED_USING = "registered_using"
    }

    /**
     * A null or empty stored value yields NATIVE. A non-empty string that isn't an enum name makes
     * valueOf throw IllegalArgumentException.
     */
    override fun getSession(): LoginMethod =
        // by default all users are assumed to be signing up natively
        sharedPreferencesContract.getString(KEY_REGISTERED_USING)?.takeIf { it.isNotEmpty() }
            ?.let { LoginMethod.valueOf(it) } ?: LoginMethod.NATIVE

    override fun setSession(signUpSource: LoginMethod) {
        sharedPreferencesContract.putString(KEY_REGISTERED_USING, signUpSource.name)
    }

}
