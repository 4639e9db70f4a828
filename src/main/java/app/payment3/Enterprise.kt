/*
 * Holds an enterprise's id, name and avatar; each Purchase embeds one.
 */
package app.payment3

data class Enterprise(
    val id: String,
    val name: String,
    val avatar: String
)
