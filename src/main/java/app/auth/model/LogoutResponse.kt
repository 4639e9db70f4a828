/*
 * Holds two flags from a logout: whether it happened and whether it was forced.
 */
package app.auth.model

data class LogoutResponse(
	val loggedOut: Boolean,
	val isForceLogOut: Boolean
)
