/*
 * A one-field data class, so two instances are equal when their PINs match.
 */
package app.auth.model

data class SetUpMobilePin(val mobilePin: String)
