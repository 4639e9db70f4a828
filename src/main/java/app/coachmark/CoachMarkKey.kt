package app.coachmark

/** The send / request input step's coach-mark keys (the view model's PaymentStep). */
typealias CoachMarkKey = app.transfer.PaymentStep
