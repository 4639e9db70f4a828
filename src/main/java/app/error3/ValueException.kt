/*
 * Holds an arbitrary object, and passes it on as the cause only when it is a Throwable.
 */
package app.error3

class ValueException (message:String? = null, private val obj:Any? = null):SdkException(message, obj?.let { e -> e as? Throwable })
