/*
 * Reports one item's outcome as a nullable success flag and optional error.
 */
package app.leanplum

data class LeanplumResponseItem(
    val success: Boolean? = null,
    val error: LeanplumError? = null,
)
