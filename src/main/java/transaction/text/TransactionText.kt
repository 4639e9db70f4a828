package transaction.text

import app.operation.details.OperationDetails2

/* The short status text of an operation. */
interface TransactionText {
    fun formatStatusText(operationDetails: OperationDetails2): String
}
