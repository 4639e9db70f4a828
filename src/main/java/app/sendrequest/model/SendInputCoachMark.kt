package app.sendrequest.model

/** The send amount step's coach-mark keys (the input view model's PaymentStep). */
typealias SendInputCoachMark = app.transfer.PaymentStep
