/*
 * Supplies the English text for the send and request screens as a read-only map from string keys
 * to messages. A private function object builds the map, and its single shared instance is handed
 * to a synchronized lazy delegate. The map is therefore created on the first read of
 * sendRequestStrings and reused after that. Messages keep {name} placeholders and inline tags such
 * as <strong> as raw text, so callers must look up the exact key and substitute values themselves.
 * Some keys come in singular and _plural pairs; the map holds both forms, and nothing here chooses
 * between them.
 */
package app.strings2

/**
 * A Kotlin object is a single instance created on first access. Its only public member is the
 * lazily built map, so callers never reach the initializer directly and cannot trigger a second
 * build.
 */
object SendRequestStrings {
    /**
     * The lazy overload that takes a mode and an initializer accepts any () -> T. The
     * StringsInitializer instance qualifies because it implements that function type, and the
     * property's type is inferred as Map<String, String>. With SYNCHRONIZED, if two threads read
     * the property at the same moment, only one runs invoke and both receive the same map. Later
     * reads return the cached map without building it again. If invoke threw, nothing would be
     * cached and the next read would run it again.
     */
    val sendRequestStrings by lazy(LazyThreadSafetyMode.SYNCHRONIZED, StringsInitializer.instance)

    /**
     * Implementing the function type lets an ordinary class stand where a lambda would go. Because
     * the class is private, only SendRequestStrings can create or call it, so code outside cannot
     * build a separate copy of the table.
     */
    private class StringsInitializer : () -> Map<String, String> {
        // Each call builds a fresh map; only the lazy property limits this to one build. mapOf
        // keeps the listed order when iterated, and a key listed twice would keep its later value.
        // Keys match exactly, including prefixes such as ANDROID. or MOBILE:, letter case, and any
        // spaces inside the quotes. map[key] gives null for an unknown key, while getValue throws
        // NoSuchElementException. A $ followed by a digit, as in $0.01, is not a Kotlin template,
        // so that text stays as written.
        override fun invoke() = mapOf<String, String>(
            "ALERT_LIMIT_TEXT" to "You are limited to Send / Request values up to {limit} equivalent per transaction.",
            "ALERT_LIMIT_TITLE" to "Invalid amount",
            "ANDROID.MINIMUM_AMOUNT" to "Minimum for sending USDC is {amount}",
            "AVOID_FRAUD_ALERT_DESCRIPTION" to "No one at Paywell will ask you to send them funds. If you’ve been contacted by someone claiming to be from Paywell, please report it to support@paywell.example",
            "AVOID_FRAUD_ALERT_TITLE" to "Avoid fraud!",
            "BANNER_SENT_3PW_CTA" to "Go to Pay Local",
            "BANNER_SENT_3PW_DESCRIPTION" to "Use Pay Local to send to a recipient’s payment method.",
            "BANNER_SENT_3PW_TITLE" to "Send to a recipient’s payment method.",
            "CHOOSE_CURRENCY_TITLE" to "Choose a currency",
            "COMMON_ERROR_EMPTY_FIELDS" to "All fields are mandatory.",
            "COMMON_HEADER" to "Send/Request",
            "COMMON_HEADER_ONLY_SEND" to "Send",
            "COMMON_HEADER_TEXT" to "What do you want to do?",
            "COMMON_INVALID_USER_TEXT" to "Invalid user",
            "COMMON_INVITING_NEW_USER_TEXT" to "Inviting a new Paywell user",
            "COMMON_LINK_ACTIVITY" to "Activity",
            "COMMON_LINK_REQUEST" to "Request",
            "COMMON_LINK_SEND" to "Send",
            "COMMON_REGISTERED_USER_TEXT" to "Existing Paywell user",
            "COMMON_SELF_RECIPIENT" to "You cannot send funds to or request funds from yourself.",
            "CONNECTIONS" to "Your connections",
            "CONNECTIONS_EMPTY" to "No connections",
            "ERROR_USER_IS_BANNED_OR_BLOCKED" to "This account is not active. You are not able to send funds to or request funds from this account.",
            "FEE_TOOLTIP" to "This transaction has an extra fee because you exceeded the {volume} volume or {transactions} send per month limits.",
            "FEE_TOOLTIP_WITHOUT_DETAILS" to "This transaction has an extra fee.",
            "FEE_TOOLTIP_WITHOUT_DETAILS_plural" to "This transaction has an extra fee.",
            "FEE_TOOLTIP_plural" to "This transaction has an extra fee because you exceeded the {volume} volume or {transactions} sends per month limits.",
            "FUNDS_TO_REQUEST_LABEL" to "Funds to request",
            "HOW_MUCH_TO_REQUEST_TITLE" to "How much do you want to request?",
            "INTRO_OPTIONS_PAYLOCAL_TEXT" to "Send funds to anyone's local payment method doing a P2P withdrawal.",
            "INTRO_OPTIONS_REQUEST_TEXT" to "Request funds from an individual or business to be paid with Card, Bank transfer, or Paywell",
            "INTRO_OPTIONS_SEND_TEXT" to "Send funds to current Paywell users or new users, inviting them to create an account.",
            "INTRO_OPTIONS_TITLE" to "Hi {name}, what type of payment do you want to make today?",
            "MOBILE:SEND_SUCCESS_HEADER" to "{amount_sent} has been payed by {sender}",
            "NOTES" to "Notes",
            "PAYER_LABEL" to "Who is the payer?",
            "PAYER_NOTIFICATION_REQUEST" to "The payer will be notified to send this payment. Until funds are received, you can cancel the transaction at any time.",
            "RECEIVER_LABEL" to "Who is the receiver?",
            "RECEIVE_SENDS_DISABLED_MESSAGE" to "You are currently not permitted to interact with this user",
            "RECEIVE_SENDS_DISABLED_TITLE" to "User interaction blocked",
            "RECEIVE_SEND_REQUESTS_DISABLED_MESSAGE" to "You are currently not permitted to interact with this user",
            "RECEIVE_SEND_REQUESTS_DISABLED_TITLE" to "User interaction blocked",
            "REQUEST_BUTTON_SUBMIT" to "Request",
            "REQUEST_COACHMARK_1" to "Enter the amount in USDC that you want to request.",
            "REQUEST_DECLINED_TEXT" to "You have declined this request.",
            "REQUEST_DECLINED_TITLE" to "Request declined",
            "REQUEST_ERROR_MIN_AMOUNT" to "Cannot request less than $0.01 USDC",
            "REQUEST_FROM_LABEL_RECIPIENT" to "Request from <strong>{recipient}</strong>",
            "REQUEST_HEADER_AMOUNT" to "Amount",
            "REQUEST_LABEL_AMOUNT" to "Funds to request",
            "REQUEST_LABEL_CONCEPT" to "Note to recipient (required)",
            "REQUEST_LABEL_LOCAL_AMOUNT" to "Local currency equivalent",
            "REQUEST_LABEL_RECIPIENT" to "Request from",
            "REQUEST_LABEL_WALLET_AMOUNT" to "Paywell funds",
            "REQUEST_MODAL_BUTTON_CANCEL" to "Don't request",
            "REQUEST_MODAL_BUTTON_CONFIRM" to "Request",
            "REQUEST_MODAL_HEADER" to "Confirm request",
            "REQUEST_MODAL_RECIPIENT" to "from {email}",
            "REQUEST_PLACEHOLDER_CONCEPT" to "Write something...",
            "REQUEST_PLACEHOLDER_RECIPIENT" to "Input email or Paywell username",
            "REQUEST_SUCCESS_BUTTON_NEW" to "Request more",
            "REQUEST_SUCCESS_HEADER" to "Funds requested",
            "REQUEST_SUCCESS_TEXT" to "A request of {amount} has been sent to {email}.",
            "REQUEST_TITLE_RECEIVER " to "Request {receiver}",
            "SAME_USER_LIMIT_REACHED_TEXT" to "You can create only {maximum} requests to the same user",
            "SAME_USER_LIMIT_REACHED_TITLE" to "Error",
            "SELECT_AN_ACCOUNT" to "Click to choose a balance",
            "SELECT_RECEIVER_SEND_TITLE" to "Who is the receiver?",
            "SEND_AMOUNT" to "{totalAmount} USDC",
            "SEND_BUTTON_SUBMIT" to "Send",
            "SEND_COACHMARK_1" to "Share your QR code so other people can send you funds.",
            "SEND_COACHMARK_2" to "Select the type of transaction you want to do.",
            "SEND_COACHMARK_3" to "Enter the amount in USDC that you want to send.",
            "SEND_COACHMARK_4" to "Or enter the amount in your local currency.",
            "SEND_COACHMARK_5" to "Select the currency equivalent that you prefer.",
            "SEND_COACHMARK_6" to "Enter the information of the receiver or scan their QR Code",
            "SEND_COACHMARK_7" to "Know the history of the transaction.",
            "SEND_ERROR_INSUFFICIENT_BALANCE" to "Insufficient balance",
            "SEND_ERROR_INVALID_USER_COUNTRY_STATE" to "Due to local regulations, this user is unable to receive BTC, ETH, or DAI. Please send USDC or a different cryptocurrency.",
            "SEND_ERROR_MIN_AMOUNT" to "Cannot send less than $0.1 USDC equivalent",
            "SEND_FEE_LABEL" to "{sendTotal} will be withdrawn from my Paywell balance",
            "SEND_FUNDS_FEE" to "Send fee ({feePercentage}%)",
            "SEND_FUNDS_FEE_OVERLIMIT" to "Over-limit",
            "SEND_FUNDS_FEE_OVERLIMIT_WITHOUT_DETAILS" to "Subtotal",
            "SEND_FUNDS_FEE_VOLUME" to "Send fee volume (> {volume} USD-equivalent or > {transactions} sends per month)",
            "SEND_FUNDS_FEE_VOLUME_MOBILE" to "This transaction has an extra commission due to monthly limit has exceeded. Applies for more than 400 USDC or more than 3 sends per month.",
            "SEND_FUNDS_FEE_VOLUME_WITHOUT_DETAILS" to "Subtotal",
            "SEND_HEADER_AMOUNT" to "Amount",
            "SEND_ICON_BUTTON_CAMERA" to "Camera",
            "SEND_ICON_BUTTON_IMAGE" to "Image",
            "SEND_INTRO_DISCLAIMER" to "*Transactions might have extra commission due to the monthly limit being exceeded. Applies for >400 USDC or > 3 sends per month.",
            "SEND_INTRO_PARRAGRAPH" to "Send funds to your friends & family and receive or request payments from your clients. ",
            "SEND_INTRO_TITLE" to "At paywell you can send & receive funds with no commissions*",
            "SEND_LABEL_AMOUNT" to "Funds to send",
            "SEND_LABEL_AMOUNT_TOTAL" to "Total",
            "SEND_LABEL_CONCEPT" to "Note to recipient (required)",
            "SEND_LABEL_LOCAL_AMOUNT" to "Local currency equivalent",
            "SEND_LABEL_RECIPIENT" to "Send to email or username",
            "SEND_LABEL_RECIPIENT_LIMITED" to "Send to",
            "SEND_LABEL_WALLET_AMOUNT" to "Paywell funds",
            "SEND_MODAL_BUTTON_CANCEL" to "Don't send",
            "SEND_MODAL_BUTTON_CONFIRM" to "Send",
            "SEND_MODAL_CONFIRM_FEES" to "{amount} is over the Send free limit (of {limit} USD-equivalent/calendar month or > {transactions} send per month). A {fee} fee of {feeAmount} will be applied totaling {totalAmount} to send.",
            "SEND_MODAL_CONFIRM_FEES_MOBILE" to "This transaction has an extra fee because you exceeded the 400 USDC volume or 3 sends per month limits.",
            "SEND_MODAL_CONFIRM_FEES_WITHOUT_DETAILS" to "A {fee} fee of {feeAmount} will be applied totaling {totalAmount} to send.",
            "SEND_MODAL_CONFIRM_FEES_plural" to "{amount} is over the Send free limit (of {limit} USD-equivalent/calendar month or > {transactions} sends per month). A {fee} fee of {feeAmount} will be applied totaling {totalAmount} to send.",
            "SEND_MODAL_HEADER" to "Confirm send (TRANSACTION NOT REVERSIBLE)",
            "SEND_MODAL_RECIPIENT" to "to {email}",
            "SEND_PLACEHOLDER_CONCEPT" to "Write something...",
            "SEND_PLACEHOLDER_RECIPIENT" to "Input email or Paywell username",
            "SEND_QR_HEADER" to "QR Code",
            "SEND_QR_POPUP_CONTENT_CAMERA" to "When the Camera is opened after selecting the option, position your phone in front of the receiver's code, review that all the information is correct, and finalize confirming the transaction. ",
            "SEND_QR_POPUP_CONTENT_IMAGE" to "After selecting the option, your photos gallery will be open to choose the QR code image that the receiver shared with you, review that all the information is correct, and finalize confirming the transaction.",
            "SEND_QR_POPUP_HEADER" to "HOW TO SEND FUNDS WITH THE QR CODE?",
            "SEND_QR_TITLE" to "How do you want to read the QR Code?",
            "SEND_SELECT_ACCOUNT" to "Use balance",
            "SEND_SUCCESS_BUTTON_NEW" to "Send again",
            "SEND_SUCCESS_HEADER" to "Funds has been sent successfully!",
            "SEND_SUCCESS_NO_TORRERIX_ACCOUNT_DESCRIPTION" to "Waiting for recipient to create an Paywell account.",
            "SEND_SUCCESS_TEXT" to "You have sent {amount} to {email}.",
            "RECEIVED_SUCCESS_TEXT" to "You have received {amount} from {email}.",
            "SEND_TITLE_RECEIVER" to "Send {receiver}",
            "SEND_TO" to "will be sent to {receiver}",
            "SEND_TO_LABEL" to "Send to",
            "SEND_TO_LABEL_RECIPIENT" to "Send to <strong>{recipient}</strong>",
            "SENT_TO_LABEL" to "Sent to",
            "TOTAL_LIMIT_REACHED_TEXT" to "You can create only {maximum} requests at the same time. Cancel your pending ones or wait for them to be fulfilled",
            "TOTAL_LIMIT_REACHED_TITLE" to "Error",
            "TO_ACCOUNT" to "To balance",
            "YOU_SENT_HEADER" to "You sent"
        )

        // The companion object is initialized when StringsInitializer is first used. That happens
        // while SendRequestStrings itself is being initialized, because the lazy delegate reads
        // instance at that point. The map is still not built until the property is read.
        companion object {
            // One shared initializer is enough because the class holds no fields: every invoke
            // returns a new map built from the same literal pairs. In the code shown, the lazy
            // delegate is its only caller.
            val instance = StringsInitializer()
        }
    }
}
