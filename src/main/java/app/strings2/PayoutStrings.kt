/*
 * Supplies the English texts for payout status, result and transaction detail screens as one
 * key-to-text map, built lazily on the first call of getPayoutTranslations and reused after that.
 * Keys are grouped by payout path and state, such as PAYOUT_BRIDGE_*, PAYOUT_CIRCLE_* and plain
 * PAYOUT_*, each with a _TITLE and _DESCRIPTION pair. Placeholders like {amount} are left unfilled
 * in the returned texts.
 */
package app.strings2

/**
 * Single object instance; the map is not built when the object loads, only when the getter first
 * reads the lazy.
 */
object PayoutStrings {
    /**
     * Several states share one wording: CREATED, COMMITTED and both CIRCLE created and completed
     * states all map to the title Payout created with the same description, so the displayed text
     * alone cannot tell those states apart. PAYOUT_COMPLETED_DESCRIPTION keeps a <0>{amount}</0>
     * marker. If {amount} were replaced with 25 USD, the text would become You sent <0>25 USD</0>
     * successfully, with the tag pair still present for rendering.
     */
    private val payoutTranslations = lazy {
        mapOf(
            "DATE" to "Date",
            "MORE_DETAILS_BTN" to "More details",
            "MORE_DETAILS_HEADER" to "More Transaction Details",
            "PAYOUT_BRIDGE_COMPLETED_DESCRIPTION" to "Your payout has been completed",
            "PAYOUT_BRIDGE_COMPLETED_TITLE" to "PAYOUT COMPLETED",
            "PAYOUT_BRIDGE_CREATED_DESCRIPTION" to "Your payout has been created",
            "PAYOUT_BRIDGE_CREATED_TITLE" to "Payout created",
            "PAYOUT_BRIDGE_FAILED_DESCRIPTION" to "Your payout is being processed.",
            "PAYOUT_BRIDGE_FAILED_TITLE" to "Payout in progress",
            "PAYOUT_BRIDGE_USER_SIGNUP_PENDING_DESCRIPTION" to "Funds have been debited and are pending an action from the recipient to complete. Until then, this payout can be canceled.",
            "PAYOUT_BRIDGE_USER_SIGNUP_PENDING_TITLE" to "Payout pending",
            "PAYOUT_CANCELED_DESCRIPTION" to "Funds will not be debited from your account.",
            "PAYOUT_CANCELED_TITLE" to "Payout canceled",
            "PAYOUT_CANCEL_REQUESTED_DESCRIPTION" to "Your cancellation request will be performed manually by Paylio. Upon canceling, funds will be returned to the original account.",
            "PAYOUT_CANCEL_REQUESTED_TITLE" to "Payout cancel requested",
            "PAYOUT_CIRCLE_COMPLETED_DESCRIPTION" to "Your payout is being created.",
            "PAYOUT_CIRCLE_COMPLETED_TITLE" to "Payout created",
            "PAYOUT_CIRCLE_CREATED_DESCRIPTION" to "Your payout is being created.",
            "PAYOUT_CIRCLE_CREATED_TITLE" to "Payout created",
            "PAYOUT_CIRCLE_USER_SIGNUP_PENDING_DESCRIPTION" to "Waiting for the recipient to create an Paylio account.",
            "PAYOUT_CIRCLE_USER_SIGNUP_PENDING_TITLE" to "Payout pending",
            "PAYOUT_COMMITTED_DESCRIPTION" to "Your payout is being created.",
            "PAYOUT_COMMITTED_TITLE" to "Payout created",
            "PAYOUT_COMPLETED_DESCRIPTION" to "You sent <0>{amount}</0> successfully",
            "PAYOUT_COMPLETED_TITLE" to "Payout completed",
            "PAYOUT_CREATED_DESCRIPTION" to "Your payout is being created.",
            "PAYOUT_CREATED_TITLE" to "Payout created",
            "PAYOUT_FAILED_DESCRIPTION" to "Please contact your Paylio account manager to resolve.",
            "PAYOUT_FAILED_TITLE" to "Payout in review",
            "PAYOUT_PENDING_DESCRIPTION" to "Funds have been debited and are pending an action from the recipient to complete. Until then, this payout can be canceled.",
            "PAYOUT_PENDING_TITLE" to "Payout pending",
            "PRIMARY_BUTTON" to "Make another payout",
            "RECIPIENT_MISSING_ID_VERIFICATION" to "Waiting for recipient to ID-verify with Paylio to complete the payout.",
            "RECIPIENT_PENDING_VERIFICATION" to "Waiting for recipient to ID-verify with Paylio to complete the payout.",
            "SECONDARY_BUTTON" to "Go to home",
            "SERVICE_PROVIDER_ID" to "Service provider account ID",
            "SINGLE_PAYIN_CARD_TITLE" to "Amount",
            "SINGLE_PAYIN_NOTE_LABEL" to "Note",
            "SINGLE_PAYIN_RECIPIENT_LABEL" to "Payment completed by",
            "STATUS_BRIDGE_USER_SIGNUP_PENDING" to "Pending",
            "STATUS_COMPLETED" to "Completed",
            "STELLAR_ADDRESS" to "Stellar Address",
            "STELLAR_BLOCKCHAIN" to "Stellar Blockchain ID",
            "STELLAR_MEMO" to "Stellar Memo",
            "TRANSACTION_DETAILS" to "Transaction Details",
            "TRANSACTION_ID" to "Transaction ID",
            "US_USER_ENHANCED_UNVERIFIED_PENDING" to "Waiting for recipient to enhance ID-verify with Paylio to complete payout.",
            "US_USER_UNCONFIGURED_PENDING" to "Waiting for recipient to configure their payment method to complete payout.",
            "US_USER_UNVERIFIED_PENDING" to "Waiting for recipient to ID-verify with Paylio and configure their payment method to complete payout.",
            "US_USER_VOLUME_LIMIT_PENDING" to "This payout exceeds recipients daily or monthly volume limits. Waiting for recipients volume limits to reset to complete payout.",
            "WARNING_GUEST_USER" to "The recipient doesn\u2019t have an Paylio account yet."
        )
    }

    /**
     * Every call after the first returns the same Map instance, and a get for any key not listed
     * above returns null.
     */
    fun getPayoutTranslations(): Map<String, String> = payoutTranslations.value
}
