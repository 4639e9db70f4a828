package app.sendrequest.model

/** The amount step's events, under the name the send section writes them. */
typealias SendInputSectionEvent = app.transfer.ScreenEvent
