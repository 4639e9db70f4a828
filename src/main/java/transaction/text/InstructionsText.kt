package transaction.text

import app.operation.details.OperationDetails2

/* Written from its implementation [PendingPaymentInstructionsText]: the instructions of a pending operation. */
interface InstructionsText {
    fun formatInstructions(operationDetails: OperationDetails2): String
}
