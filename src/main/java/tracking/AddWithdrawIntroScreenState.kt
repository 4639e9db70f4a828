package tracking

/** The Branch event tracker (app.firstoperation.EventTracker) under the name the peer screen injects. */
typealias AddWithdrawIntroScreenState = app.firstoperation.EventTracker
