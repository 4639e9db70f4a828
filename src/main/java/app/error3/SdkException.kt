/*
 * Open unchecked base for this package's exceptions, with optional message and cause.
 */
package app.error3

open class SdkException(
        message:String? = null,
        cause:Throwable? = null
) : RuntimeException(message, cause)
