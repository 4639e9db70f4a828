/*
 * Holds an optional error message, which stays null when none is given.
 */
package app.leanplum

data class LeanplumError(
    val message: String? = null,
)
