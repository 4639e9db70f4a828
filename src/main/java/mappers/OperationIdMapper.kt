package mappers

import app.operation.details.OperationDetails

/** The id the details' peer actions and score send for an operation. */
fun OperationDetails.toOperationId(): String = id
