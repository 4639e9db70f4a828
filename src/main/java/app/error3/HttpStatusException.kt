/*
 * Carries an HTTP status code together with the headers and response that produced the failure.
 */
package app.error3

import app.store.HttpResponse

class HttpStatusException(
        val statusCode:Int,
        private val headers:List<Any?>,
        private val response:HttpResponse?,
        message:String,
        cause:Throwable? = null
): SdkException(message, cause)
