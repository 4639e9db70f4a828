package stage

/** The send / request step of a coach mark (app.send.model.CoachMarkFlow) under the name the input screen uses. */
typealias SendRequestStage = app.send.model.CoachMarkFlow
