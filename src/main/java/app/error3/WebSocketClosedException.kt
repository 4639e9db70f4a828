/*
 * Puts the close code and reason in its message, and a null reason prints as null.
 */
package app.error3

class WebSocketClosedException(private val code:Int, private val reason:String? = null, cause:Throwable? = null):
    SdkException("WebSocket Closed code='$code' reason='$reason'", cause)
