package app.transfer

/** The request amount step's events, under the name the request section writes them. */
typealias SendInputSectionEvent = app.transfer.request.ScreenEvent
