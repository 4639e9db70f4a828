/*
 * Pairs a boolean check result with the count of tries remaining.
 */
package app.auth.model

data class MobilePinValidation(val result: Boolean, val remainingTries: Int)
