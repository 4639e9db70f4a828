/*
 * Wraps a GeeTest error and uses its description as the message when one is present.
 */
package app.captcha

import com.geetest.sdk.GT3ErrorBean

data class GeeTestException(private val errorBean: GT3ErrorBean?) :
    RuntimeException(errorBean?.errorDesc ?: "An error occurred in GeeTest captcha.")
