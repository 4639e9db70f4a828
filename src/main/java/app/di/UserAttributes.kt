package app.di

/**
 * The signed-in user's attributes that code outside the user flow reads without a coroutine:
 * the time zone dates are shown in and the language preference. The me-user flow sets them on
 * each stored user it reads (null when there is none).
 */
object UserAttributes {

    @Volatile
    var timezone: String? = null
        private set

    @Volatile
    var languagePreference: String? = null
        private set

    @JvmStatic
    fun setTimezone(timezone: String?) {
        this.timezone = timezone
    }

    @JvmStatic
    fun setLanguagePreference(languagePreference: String?) {
        this.languagePreference = languagePreference
    }
}
