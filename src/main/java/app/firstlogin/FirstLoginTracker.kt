package app.firstlogin

/** Reports the user's first log-in on this platform to the engagement service. */
fun interface FirstLoginTracker {
    suspend operator fun invoke()
}
