package app.dalrenix.model

/** The operation that paying a Dalrenix order created. */
data class OperationId(val operationId: String)
