/*
 * Wraps a nullable list of response items, each reporting its own outcome.
 */
package app.leanplum

data class LeanplumResponse(
    val response: List<LeanplumResponseItem>? = null,
)
