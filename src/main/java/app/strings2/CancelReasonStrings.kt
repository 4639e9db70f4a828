/*
 * Holds the fixed English texts for cancelling a request or transaction, keyed by upper-case
 * identifiers, and hands them out as one read-only map. Most keys name a cancel reason, while a
 * few (the titles, the description and the two labels) are screen captions. The map is built once,
 * on the first call to getEntries, and every later call returns that same instance.
 */
package app.strings2

/**
 * As a Kotlin object this has a single process-wide instance, so every caller shares the one
 * cached map.
 */
object CancelReasonStrings {
    /**
     * Kotlin's lazy defaults to synchronized mode, so if two threads call getEntries at once, only
     * one runs the builder block and both receive its result.
     */
    private val lazyEntries = lazy {
        // mapOf keeps insertion order when iterated, so a list built from these entries shows them
        // in the order written here; different keys may map to equal text, as MAKER_NOT_RESPONDING
        // and TAKER_NOT_RESPONDING do.
        mapOf(
            "ACCEPTANCE_TAKING_TOO_LONG" to "It is taking too long for my transaction to be accepted.",
            "BAD_EXPERIENCE" to "I had a bad experience with the platform.",
            "CANCELATION_DESCRIPTION" to "Select one option:",
            "CANCELATION_TITLE" to "Do you want to cancel the request?",
            "CANCELED_BY_KOUNT_COMPLETE" to "Canceled by PayApp Admin due to unusual activity.",
            "CHARGEBACK_RISK_DECLINED" to "Funds received from an account that did not match payment method information. Recipient will return funds to sender.",
            "COMPLETION_TAKING_TOO_LONG" to "It is taking too long for my transaction to be completed.",
            "DAILY_LIMIT_REACHED_IN_EXTERNAL_SERVICE" to "I have reached my payment method’s daily limit.",
            "DOES_NOT_USE_PLATFORM" to "I do not use the platform.",
            "HAS_ANOTHER_ACCOUNT" to "I have another account already.",
            "HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE" to "I am having problems with my payment method.",
            "LABEL_MORE_DETAILS" to "More details",
            "LABEL_REASON" to "Reason",
            "MADE_TRANSACTION_BY_MISTAKE" to "I made the transaction by mistake",
            "MAKER_NOT_RESPONDING" to "My peer does not respond.",
            "NOT_ENOUGH_FUNDS_IN_EXTERNAL_SERVICE" to "I do not have enough funds in my payment method.",
            "NOT_INTERESTED" to "Not interested in the service.",
            "OTHER" to "Other.",
            "PAYMENT_METHOD_MISMATCH" to "The payment method does not match.",
            "PEER_NOT_SENDING_FUNDS" to "My peer is taking too long to send the funds.",
            "REQUESTED_WRONG_AMOUNT" to "I requested the wrong amount.",
            "REQUESTED_WRONG_PAYMENT_METHOD" to "I requested the wrong payment method.",
            "REQUEST_CANCELATION_TITLE" to "Do you want to request cancel?",
            "REQUEST_CREATED_BY_MISTAKE" to "I made the request by mistake.",
            "SENT_WRONG_AMOUNT" to "I sent the wrong amount",
            "TAKER_ACCEPTED_BY_MISTAKE" to "I accepted by mistake.",
            "TAKER_NOT_RESPONDING" to "My peer does not respond.",
            "TAKING_TOO_LONG_TO_BE_PAID" to "It's taking too long for my transaction to be payed",
            "UNACCEPTABLE_EXCHANGE_RATE" to "The exchange rate is too much.",
            "USER_CHANGED_COMMERCIAL_CONDITIONS" to "My peer changed the commercial conditions.",
            "USER_DOES_NOT_KNOW_HOW_TO_PROCEED" to "I do not know what to do.",
            "USER_DOES_NOT_TRUST_PEER" to "I do not trust my peer/cashier",
            "USER_EXPERIENCING_CONNECTIVITY_ISSUES" to "I am having connectivity issues."
        )
    }

    /**
     * Reading value forces the lazy block on first use; looking up a key that is absent gives null
     * rather than an exception.
     */
    fun getEntries(): Map<String, String> = lazyEntries.value
}
