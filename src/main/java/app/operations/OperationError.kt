/*
 * Error number and description plus a displayToUser flag; all three are required.
 */
package app.operations

data class OperationError(val errorNumber: String, val description: String, val displayToUser: Boolean)
