package app.usage

/**
 * Attribution events sent to Branch; [value] is the event name Branch receives.
 */
enum class BranchEvent(val value: String) {
    USER_PARTIAL_SIGN_UP_BRANCH("user_partial_sign_up_branch"),
    USER_ACTIVE_SIGN_UP_BRANCH("user_active_sign_up_branch"),
    FIRST_TRX_COMPLETED_BRANCH("first_trx_completed_branch"),
    REQUEST_FUNDS_BRANCH("request_funds_branch"),
    SENT_FUNDS_BRANCH("sent_funds_branch"),
}
