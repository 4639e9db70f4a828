/*
 * Pairs an error message text with the exception that caused it.
 */
package app.social

data class SocialError(val errorMessage: String, val exception: Exception)
