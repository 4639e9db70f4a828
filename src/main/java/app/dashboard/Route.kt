package app.dashboard

/** A navigation route: the destination's route string. */
typealias Route = String
