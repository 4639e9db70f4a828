/*
 * Wraps a failed operation's payload; its message embeds the operation name.
 */
package app.error3

class OperationException (operationName: String, private val payload: Any?) : SdkException("Operation error $operationName")
