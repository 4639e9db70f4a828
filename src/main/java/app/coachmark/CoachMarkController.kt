package app.coachmark

/** The coach-mark controller under the package the send screens import it from. */
typealias CoachMarkController = sh.CoachMarkController
