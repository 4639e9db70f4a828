package operations

/** A created operation as the operation use cases return it: its id and hash. */
typealias OperationData = app.payment3.RequestOperationResponse
