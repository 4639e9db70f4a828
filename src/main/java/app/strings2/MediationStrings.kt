/*
 * Keeps two long chat messages used during transaction mediation: instructions for a buyer paying
 * by invoice, and the notice posted when a transaction enters mediation. They sit in a lazily
 * built, read-only map returned by getEntries.
 */
package app.strings2

object MediationStrings {
    private val lazyEntries = lazy {
        // Both values carry {BUYER_NAME}, and the mediation notice also carries {SELLER_NAME};
        // these tokens, the <br/> tags and the \n escapes are stored as written, and nothing here
        // replaces or renders them.
        mapOf(
            "ACCEPTED_PAYPAL_BUY_MESSAGE" to "Hi {BUYER_NAME}, to continue: <br/>\n1. Wait for your partner to send you an invoice by email with the payment amount.<br/>\n2. Pay your invoice in Paypal. If you accepted PayPal (Regular), please remember that you should pay with your PayPal balance. If you accepted PayPal (Card balance), please remember that you should pay with your card balance.<br/>\n3. Once the funds have been sent to your partner, resend the PayPal payment confirmation email to your partner with the note: “I received the service and I am satisfied. Greetings\".",
            "MEDIATION_MESSAGE" to "Dear users, this transaction has entered mediation, we will help you complete the process directly from this chat.\n<br/><br/>\n{SELLER_NAME} If you have already received the funds on the external platform, you can complete the transaction by clicking on Details, and then locate the blue confirmation button. If you have not received them, please attach a screenshot of the latest movements in your account/electronic wallet.\n<br/><br/>\n{BUYER_NAME} Please confirm if you have already sent the funds on the external platform, attach the screenshot of the payment here.\n<br/><br/>\nKeep in mind that if we do not get a response and receipts from either party in the next 2 hours, the transaction may be completed in favor of other party."
        )
    }

    fun getEntries(): Map<String, String> = lazyEntries.value
}
