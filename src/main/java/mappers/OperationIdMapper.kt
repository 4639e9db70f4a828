package mappers

import app.operation.details.OperationDetails

/** [details] The id the details' peer actions and score send for an operation (written from SytaRoSectionViewModel's call). */
fun OperationDetails.toOperationId(): String = id
