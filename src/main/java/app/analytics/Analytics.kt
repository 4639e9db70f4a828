package app.analytics

/**
 * The analytics service's user identity: the user the app's events are attributed to, set on
 * log-in and cleared on log-out. The service itself is not rebuilt; the identity is kept here.
 */
class Analytics private constructor() {

    /** The identified user's hash id, or null while signed out. */
    @Volatile
    var userHashId: String? = null
        private set

    fun identifyUser(userHashId: String) {
        this.userHashId = userHashId
    }

    /** Forgets the identified user, so later events are anonymous. */
    fun reset() {
        userHashId = null
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}
