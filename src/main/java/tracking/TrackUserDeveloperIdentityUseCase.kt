package tracking

/** Starts tracking the signed-in user (the user tracker's log-in hook). */
typealias TrackUserDeveloperIdentityUseCase = app.analytics2.LoginTracker
