package events

/** The Leanplum events the app tracks by name. */
enum class LeanplumEvent(val event: String) {
    SENT_FUNDS_LP("sent_funds"),
    FIRST_TRX_COMPLETED_LP("first_trx_completed"),
}
