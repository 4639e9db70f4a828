/*
 * Pairs a created operation with a show flag for the screen state.
 */
package app.sendrequest

import app.send.model.OperationCreated

data class TransactionCompleted(val show: Boolean, val transaction: OperationCreated)
