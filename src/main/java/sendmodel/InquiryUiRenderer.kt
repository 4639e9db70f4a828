package sendmodel

/** The send / request step of a coach mark (app.send.model.CoachMarkFlow) under the name the peer screen uses. */
typealias InquiryUiRenderer = app.send.model.CoachMarkFlow
