package app.operation

/** The created operation's reference (its id and hash), as the card funding's mapper (app.mapping6.toOperationRef) makes it. */
typealias OperationRef = app.payment3.RequestOperationResponse
