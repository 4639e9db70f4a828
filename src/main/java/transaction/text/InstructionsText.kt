package transaction.text

import app.operation.details.OperationDetails2

/* The instructions of a pending operation. */
interface InstructionsText {
    fun formatInstructions(operationDetails: OperationDetails2): String
}
