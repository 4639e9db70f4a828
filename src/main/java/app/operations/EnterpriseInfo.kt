/*
 * Immutable holder pairing a name with an avatar string; neither may be null.
 */
package app.operations

data class EnterpriseInfo(
    val name: String,
    val avatar: String
)
