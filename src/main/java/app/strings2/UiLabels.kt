/*
 * Holds the fixed English text for the crypto buy and sell screens as a key-to-string map that is
 * built on first read and shared by every caller after that.
 */
package app.strings2

object UiLabels {

    /**
     * Kotlin's default lazy is synchronized, so the map is built only once, even if several
     * threads read labels at the same time, and nothing is built before that first read.
     */
    private val lazyLabels: Lazy<Map<String, String>> = lazy {
        // Placeholders come in two forms. The escaped dollar sign makes entries like
        // INPUT_AMOUNT_LESS_TITLE hold a literal ${amount}, while the INVALID_AMOUNT entries use
        // {amount}, so a caller filling in values must match each entry's form. The <0>...</0>
        // pair marks a span inside one text.
        mapOf(
            "ACCOUNT" to "Balance",
            "ALERT_SELL_REQUEST" to "Submit withdraw request",
            "ALERT_SEND" to "Send to crypto@walletco.example",
            "AMOUNT_LABEL" to "Amount",
            "BUY" to "Buy",
            "CLOSE_DIALOG" to "Close",
            "CONFIRM_BUY" to "Confirm buy",
            "CONFIRM_SELL" to "Confirm sell",
            "EXCHANGE" to "Exchange",
            "EXCHANGED_LABEL" to "Exchanged",
            "EXCHANGE_FEE" to "Exchange fee (USDC-equivalent)",
            "EXCHANGE_LABEL" to "Exchange",
            "HEADER" to "Sell Crypto",
            "INPUT_AMOUNT_LESS_TEXT_BUY" to
                "To buy cryptocurrency in WalletCo below \${amount} USDC, go to Add/Withdraw and submit a WalletCo Crypto peer request. We\u2019ll match you with a peer who will exchange your USDC for crypto.",
            "INPUT_AMOUNT_LESS_TEXT_SELL" to
                "To sell cryptocurrency in WalletCo below \${amount} USDC, send your WalletCo crypto to crypto@walletco.example and we\u2019ll send you back the USDC equivalent at the current market rate. <0>Funds are sent on the hour every 60 minutes.</0>",
            "INPUT_AMOUNT_LESS_TITLE" to "Below \${amount} USDC (equivalent)?",
            "INPUT_AMOUNT_TITLE" to "Enter an amount within the following values:",
            "INVALID_AMOUNT_MAXIMUM" to "Maximum: {amount} USDC equivalent",
            "INVALID_AMOUNT_MINIMUM" to "Minimum: {amount} USDC equivalent",
            "MARKET_RATE" to "Market rate",
            "NET_EXCHANGE_RATE" to "Net exchange rate",
            "NO_VERSIONS" to
                "This payment method has no versions available. Please contact support@walletco.example.",
            "OR_USE_QR_CODE" to "or use a QR code",
            "SELL" to "Sell",
            "SUBMIT" to "Submit",
            "TOTAL" to "Total",
            "UNAVAILABLE_BALANCES" to "No crypto balances available",
            "USE_ACCOUNT" to "Select balance:",
            "VERIFICATION_REQUIRED" to "To buy or sell crypto, we will need to verify your identity.",
            "VIEW_QR_CODE" to "View QR code",
            "YOUR_QR_CODE" to "Your QR Code"
        )
    }

    @JvmStatic
    val labels: Map<String, String> get() = lazyLabels.value
}
