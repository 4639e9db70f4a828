package app.dispute

/**
 * The cancel use cases' names as `CancelOperationUseCaseImpl`/`CancelOtherReasonUseCase` implement them:
 * the tree's one-method callbacks (an operation cancelled with a code and a message; with the OTHER reason).
 */
typealias CancelOperationUseCase = TripleStringCallback
typealias CancelWithOtherReasonUseCase = StringCallback
