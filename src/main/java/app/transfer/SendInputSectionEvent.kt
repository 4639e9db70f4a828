package app.transfer

/** The amount step's events, under the name the request section writes them. */
typealias SendInputSectionEvent = ScreenEvent
