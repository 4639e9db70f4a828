/*
 * Serves the payment-screen text table through one accessor. It uses the same pattern as the other
 * strings object: a Kotlin Lazy wraps a provider whose invoke builds the whole map, and getStrings
 * returns that cached map. The two objects each have their own Lazy and provider, so reading one
 * table never builds the other. Callers need no setup and no call order, because the first
 * getStrings call builds the map and later calls only read it.
 */
package app.strings2

// Payment screen strings keyed by translation id; the map is built once, on first access.
object PaymentStrings2 {
    /**
     * The argument is the provider instance itself rather than a lambda. Evaluating it forces the
     * provider's companion to initialize as part of this object's initialization. The default
     * synchronized mode ensures invoke runs once even if several threads call getStrings together.
     */
    private val lazyStrings = lazy(PaymentStringsProvider.instance)

    /**
     * Returns the one cached map on every call. For example, getStrings()["BUTTON_CODE"] gives
     * "Read the code", and an unknown id gives null. The declared type is the read-only Map
     * interface, so callers see no mutating methods.
     */
    fun getStrings(): Map<String, String> = lazyStrings.value

    /**
     * lazy accepts any () -> Map<String, String>, so an instance of this class can be passed where
     * a lambda would normally go. Being private, only this object can construct the table.
     */
    private class PaymentStringsProvider : () -> Map<String, String> {
        companion object {
            /**
             * There is one shared provider instance for the whole object. Its construction does no
             * work beyond allocation, because the map is built inside invoke.
             */
            val instance = PaymentStringsProvider()
        }

        override fun invoke(): Map<String, String> = mapOf(
    "BALANCE_TITLE" to "Your Paywell balance",
        "BANNER_AIRTMLINK_PARAGRAPH" to "Share your link to receive payments from anyone via US bank transfer, card, and stable coins.",
        "BANNER_AIRTMLINK_TITLE" to "Did you try paywell.example?",
        "BANNER_CTA" to "Get yours now",
        "BANNER_PARAGRAPH" to "Scan the code in the store and transfer your funds right away!",
        "BANNER_TITLE" to "Pay with QR Code in Brazil and Argentina with Paywell",
        "BOTTOM_SHEET_PIX_PARAGRAPH1" to "Pix keys are unique Brazilian identifiers used in Pix payments to facilitate transactions without needing QR codes. The following types are supported:",
        "BOTTOM_SHEET_PIX_PARAGRAPH2" to "<strong>CPF:</strong> Brazilian individual taxpayer registry number and 11 numeric characters only.",
        "BOTTOM_SHEET_PIX_PARAGRAPH3" to "<strong>CNPJ:</strong> Brazilian company registration number and 14 numeric characters only.",
        "BOTTOM_SHEET_PIX_PARAGRAPH4" to "<strong>Email:</strong> Standard email format.",
        "BOTTOM_SHEET_PIX_PARAGRAPH5" to "<strong>Phone Number:</strong> Standard Brazilian phone number format.",
        "BOTTOM_SHEET_PIX_PARAGRAPH6" to "<strong>Aleatory key:</strong> A universally unique identifier consisting of 32 characters, with no connection to personal data.",
        "BOTTOM_SHEET_PIX_TITLE" to "What is the PIX key?",
        "BUTTON_AIRTMLINK" to "Share your paywell.example",
        "BUTTON_CODE" to "Read the code",
        "BUTTON_CODE_DESKTOP" to "Pay with the PIX key",
        "BUTTON_MERCHANT" to "Pay at merchant",
        "BUTTON_PIX" to "Enter PIX key manually",
        "BUTTON_PIX_LANDING" to "Pay with the PIX key",
        "BUTTON_RECEIVE" to "Receive funds",
        "BUTTON_REVIEW" to "Review the information",
        "CAMERA_ACCESS_BUTTON" to "Enable Camera Access",
        "CAMERA_ACCESS_PARAGRAPH" to "To use this feature, you need to grant camera access in your device settings. Enable it now and enjoy the full experience!",
        "CAMERA_ACCESS_TITLE" to "Camera Access Needed",
        "COACHMARK_TEXT" to "Now you can withdraw using PIX Direct, you only need to enter the PIX ID and the merchant will receive the funds instantly.",
        "CONFIRMATION_TRANSACTION_CTA" to "Confirm transaction",
        "DAILY_OVERLIMIT_ALERT" to "The amount of this purchase exceeds the daily limit. Your available daily limit is: {localAmount} / {walletAmount}",
        "DOWNLOAD_TEXT_DESKTOP" to "Download the app to pay with QR codes:",
        "EQUIVALENT_TITLE" to "Equivalent to",
        "LANDING_LIMITS_DESCRIPTION" to "Argentina: 2000 USDC<br/>\nBrazil: no limits",
        "LANDING_LIMITS_TITLE" to "PURCHASE monthly LIMITS",
        "LANDING_PARAGRAPH1" to "Whether you're a local resident or a foreign traveler, our new integration allows you to pay merchants in Brazil and Argentina. ",
        "LANDING_PARAGRAPH2" to "Your USDC funds from your Paywell balance are converted to complete the transaction in local currency. Enjoy a unified, secure, and hassle-free payment experience\u2014perfect for both everyday purchases and international convenience.",
        "LANDING_PARAGRAPH3" to "Know more about limits",
        "LANDING_PARAGRAPH_DESKTOP" to "Whether you're a local resident or a foreign traveler, our new integration allows you to pay merchants in <strong>Brazil and Argentina</strong>. Your USDC funds from your Paywell balance are converted to complete the transaction in local currency, giving you a seamless and secure payment experience.<br/><br/>\nTo make a payment, you can manually enter the <strong>PIX key</strong> provided by the merchant or download our mobile app to scan <strong>QR Codes</strong> easily. You can also make a <strong>direct withdrawal</strong> to your <strong>PIX account</strong>, whether it's your own or a third party\u2019s.<br/><br/>\n<strong>Limits:</strong><br/><br/>\u2028\nArgentina: 2,000 USDC/month<br/><br/>\u2028\nBrazil: No limits",
        "LANDING_TITLE" to "Make payments effortlessly by scanning QR codes at merchant or physical stores. ",
        "LANDING_TITLE_DESKTOP" to "Make payments effortlessly using the PIX key",
        "MERCHANT_COUNTRIES" to "*Argentina & Brazil",
        "MONTHLY_OVERLIMIT_ALERT" to "The amount of this purchase exceeds the monthly limit. Your available monthly limit is: {localAmount} / {walletAmount}",
        "OVERLIMIT_ALERT" to "The amount of this purchase exceeds the daily limit. Your available daily limit is: 323,55 ARS / 2,32 USDC",
        "PAID_FAILED_HEADER_DESKTOP" to "Transaction failed",
        "PAID_FAILED_PARAGRAPH_DESKTOP" to "The transaction couldn\u2019t be completed due to an unexpected error.",
        "PAID_SUCCESS_HEADER" to "{Amount} has been paid to {merchantName}!",
        "PAID_SUCCESS_HEADER_DESKTOP" to "The funds has been paid successfully!",
        "PAY_TAG" to "Pay merchantId",
        "PAY_TITLE" to "How much do you want to pay?",
        "PIX_ERROR_HEADER" to "There is no PIX key related to the input entered. Please check the key entered.",
        "PIX_KEY_LABEL_RECIPIENT" to "PIX key ",
        "PIX_KEY_LINK" to "<0>Know more about the PIX key</0>",
        "PIX_SUBTITLE" to "CPF, CNPJ, email, phone number or aleatory key",
        "PIX_TITLE" to "Enter the PIX key",
        "PRE_CREATION_TRANSACTION_ID_SUBTITLE" to "Receiver ID",
        "PRE_CREATION_TRANSACTION_NAME_SUBTITLE" to "Receiver name",
        "PRE_CREATION_TRANSACTION_PAY_SUBTITLE" to "You will pay at the merchant",
        "PRE_CREATION_TRANSACTION_SEND_SUBTITLE" to "You will send from your Paywell balance",
        "PRE_CREATION_TRANSACTION_WARNING" to "Check that the merchant data is correct, otherwise you may lose the funds.",
        "PURCHASE_OVERLIMIT_ALERT" to "The amount of this purchase exceeds the monthly limit. Your available limit to make purchases in Argentina this month is: {localAmount} / {walletAmount}",
        "QR_COACHMARK_TEXT" to "Discover the new way to make payments in physical merchants. Scan the code and pay with your Paywell balance!\n\n*Available for Argentina and Brazil for now. Other countries will be open soon.",
        "QR_CODE_ERROR_BUTTON" to "Try with other QR Code",
        "QR_CODE_ERROR_HEADER" to "This QR code is not valid to pay with Paywell",
        "QR_PAYMENTS_IN_PROGRESS_PARAGRAPH" to "These type of transactions is done immediately. If you have any issues, please send us an email to <0>support@paywell.example</0> with your ID transaction below.",
        "QR_PAYMENT_IN_PROGRESS_TITLE" to "Your request to make payments is being processed",
        "SEND_PAYMENT_TITLE" to "Check the information before sending the payment",
        "SEND_PAYMENT_TITLE_DESKTOP" to "Before sending the payment",
        "SUCCESSFUL_MESSAGE" to "AMAZING!\u2028THE payment has been completed",
        "TRY_AGAIN_BUTTON" to "Try again",
        "WEEKLY_OVERLIMIT_ALERT" to "The amount of this purchase exceeds the weekly limit. Your available weekly limit is: {localAmount} / {walletAmount}",
    )
    }
}
