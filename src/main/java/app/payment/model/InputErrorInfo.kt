/*
 * Pairs an optional title and an optional body for an input error.
 */
package app.payment.model

data class InputErrorInfo(val title: String?, val body: String?)
