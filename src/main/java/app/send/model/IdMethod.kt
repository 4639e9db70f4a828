/*
 * Lists the ways a peer is identified, each keyed by a string id.
 */
package app.send.model

enum class IdMethod(val id: String) {
    EMAIL("email"),
    USERNAME("username");

    companion object {
        /**
         * Matching is exact and case-sensitive, and unknown ids return null.
         */
        fun findById(id: String): IdMethod? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
