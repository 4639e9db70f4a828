package app.operation3

/** The operation the peer step created (its id opens the operation's details). */
typealias OperationData = app.send.model.OperationCreated
