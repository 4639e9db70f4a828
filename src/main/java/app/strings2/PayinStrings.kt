/*
 * Provides English text for incoming-payment screens, such as status labels, titles and
 * descriptions, keyed by name in a map that is built lazily once and then reused.
 */
package app.strings2

object PayinStrings {
    val translations: Map<String, String> by lazy {
        // The two description strings carry a {amount} placeholder wrapped in <0></0> markers.
        // This map returns them unchanged, so the caller must substitute the amount and handle the
        // markers; for example, inserting 10 USD should give "You received 10 USD" with the amount
        // inside the marked span.
        mapOf(
            "CODE" to "Code",
            "FROM_ADDRESS" to "From address",
            "PAYIN_CANCELED_TITLE" to "PAYIN CANCELED",
            "PAYIN_CONFIRMED_DESCRIPTION" to "You received <0>{amount}</0> succesfully",
            "PAYIN_CONFIRMED_TITLE" to "PAYIN RECEIVED",
            "PAYIN_CREATED_DESCRIPTION" to "You requested <0>{amount}</0> succesfully",
            "PAYIN_CREATED_TITLE" to "Payin created",
            "PAYIN_PROCESSING_DESCRIPTION" to "Your payment is being processed",
            "PAYIN_PROCESSING_TITLE" to "PROCESSING PAYMENT",
            "SINGLE_PAYIN_CARD_CANCEL" to "Cancel",
            "SINGLE_PAYIN_CARD_TITLE" to "Amount",
            "SINGLE_PAYIN_NOTE_LABEL" to "Note",
            "SINGLE_PAYIN_RECIPIENT_LABEL" to "Payment completed by",
            "STATUS_CANCELED" to "Canceled",
            "STATUS_CONFIRMED" to "Completed",
            "STATUS_CREATED" to "Created",
            "STATUS_PROCESSING" to "In progress",
            "TAB_BRIDGE_PAYIN_ACTIVITY" to "PAYINS",
            "TYPE_PAYIN" to "PAYIN",
            "WAIT_TEXT" to "Payment in process. Please wait"
        )
    }
}
