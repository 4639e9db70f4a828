/*
 * Pairs a requested operation's id with a hash that may be null.
 */
package app.payment3

data class RequestOperationResponse(val operationId: String, val hash: String?)
