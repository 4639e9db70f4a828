/*
 * Non-null code and message carried by an Operation's cancelationData, compared by value.
 */
package app.operations

data class OperationCancellationData(val code: String, val message: String)
