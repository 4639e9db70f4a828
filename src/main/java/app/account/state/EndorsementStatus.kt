/*
 * Maps lowercase strings to endorsement states.
 */
package app.account.state

enum class EndorsementStatus(val value: String) {
    APPROVED("approved"),
    REVOKED("revoked"),
    INCOMPLETE("incomplete"),
    PROCESSING("processing"),
    REVIEWING("reviewing");

    companion object {
        /**
         * Matches case-sensitively against each value, so null or unknown input yields null.
         */
        fun fromValue(value: String?): EndorsementStatus? = entries.firstOrNull { it.value == value }
    }
}
