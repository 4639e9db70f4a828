/*
 * Lists the reasons a user can pick when cancelling, each paired with the key used to look up its
 * displayed text and a flag saying whether the choice needs extra input. Every tag is
 * "CANCELLATION_REASONS:" followed by the constant's own name, so a new constant should follow the
 * same pattern to find its translation.
 */
package com.torrerix.android.domain.models.operations

enum class Reason(val translationTag: String, val requiresExtra: Boolean) {
    ACCEPTANCE_TAKING_TOO_LONG("CANCELLATION_REASONS:ACCEPTANCE_TAKING_TOO_LONG", requiresExtra = false),
    REQUESTED_WRONG_AMOUNT("CANCELLATION_REASONS:REQUESTED_WRONG_AMOUNT", requiresExtra = false),
    REQUESTED_WRONG_PAYMENT_METHOD("CANCELLATION_REASONS:REQUESTED_WRONG_PAYMENT_METHOD", requiresExtra = false),
    UNACCEPTABLE_EXCHANGE_RATE("CANCELLATION_REASONS:UNACCEPTABLE_EXCHANGE_RATE", requiresExtra = false),
    USER_DOES_NOT_KNOW_HOW_TO_PROCEED("CANCELLATION_REASONS:USER_DOES_NOT_KNOW_HOW_TO_PROCEED", requiresExtra = false),
    REQUEST_CREATED_BY_MISTAKE("CANCELLATION_REASONS:REQUEST_CREATED_BY_MISTAKE", requiresExtra = false),
    /**
     * OTHER is the only constant in the enum with requiresExtra set to true.
     */
    OTHER("CANCELLATION_REASONS:OTHER", requiresExtra = true),

    /**
     * A second group starts here; all of its flags are false, like every constant in the first
     * group apart from OTHER.
     */
    TAKER_NOT_RESPONDING("CANCELLATION_REASONS:TAKER_NOT_RESPONDING", requiresExtra = false),
    HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE("CANCELLATION_REASONS:HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE", requiresExtra = false),
    USER_DOES_NOT_TRUST_PEER("CANCELLATION_REASONS:USER_DOES_NOT_TRUST_PEER", requiresExtra = false),
    TAKER_ACCEPTED_BY_MISTAKE("CANCELLATION_REASONS:TAKER_ACCEPTED_BY_MISTAKE", requiresExtra = false),
    MAKER_NOT_RESPONDING("CANCELLATION_REASONS:MAKER_NOT_RESPONDING", requiresExtra = false),
    PEER_NOT_SENDING_FUNDS("CANCELLATION_REASONS:PEER_NOT_SENDING_FUNDS", requiresExtra = false),
    COMPLETION_TAKING_TOO_LONG("CANCELLATION_REASONS:COMPLETION_TAKING_TOO_LONG", requiresExtra = false),
}
