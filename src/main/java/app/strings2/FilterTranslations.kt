/*
 * Serves the filter screen's English texts as one key-to-text map. The map is built once, on the
 * first getTranslations call, and that same instance is returned afterwards. Keys are upper-case
 * identifiers, one of them dotted. Some values carry brace placeholders that are not filled in
 * here.
 */
package app.strings2

/**
 * Filter screen texts
 */
object FilterTranslations {

    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still run the
     * initializer only once and every caller then sees the same map.
     */
    private val translationsLazy: Lazy<Map<String, String>> = lazy {
        // mapOf keeps the insertion order of these pairs, and a repeated key would keep only its
        // last value; each key here appears once. TEXT_LOCKED_UNVERIFIED keeps {paymentMethod} as
        // literal text for a caller to replace.
        mapOf(
            "ACTIVITY_HEADER" to "Filter activity",
            "ADD_BUTTON_ON_SEARCH" to "Search within",
            "ADD_BUTTON_ON_SELECT" to "Add",
            "BUTTON_ADD_METHODS" to "Add methods",
            "BUTTON_APPLY" to "Apply filters",
            "BUTTON_CONFIGURE_NOW" to "Configure now",
            "BUTTON_RESET" to "Reset all",
            "BUTTON_VERIFY_NOW" to "Verify now",
            "CALENDAR.DEFAULT" to "mm/dd/yyyy",
            "DEFAULT_OPERATION_TYPE" to "All types",
            "FILTER_BUTTON_ON_SEARCH" to "Search within",
            "FILTER_BUTTON_ON_SELECT" to "Add to filter",
            "LABEL_AMOUNT_RANGE" to "Amount range",
            "LABEL_CANCELED_OPERATIONS" to "Hide canceled transactions",
            "LABEL_COMPLETED" to "Minimum completed transactions",
            "LABEL_COUNTRY" to "Country",
            "LABEL_DATE_RANGE" to "Date range",
            "LABEL_LANGUAGE" to "Language",
            "LABEL_LOCKED" to "Locked",
            "LABEL_MAX_AMOUNT" to "Max Amount (USDC)",
            "LABEL_MIN_AMOUNT" to "Min Amount (USDC)",
            "LABEL_OPERATION_TYPE" to "Transaction type",
            "LABEL_PAYMENT_METHOD" to "Payment method",
            "LABEL_RATING" to "Peer rating",
            "LABEL_RATING_ALL" to "All",
            "LABEL_UNCONFIGURED" to "Unconfigured",
            "LABEL_VERIFICATION" to "Show verified only",
            "LABEL_VERIFICATION_STATUS" to "Verification status",
            "NO_PAYMENT_METHODS_SELECTED" to "No payment methods selected.",
            "PEER_HEADER" to "Filter available peer requests",
            "SEARCH_BUTTON_ON_SEARCH" to "Search within",
            "SEARCH_BUTTON_ON_SELECT" to "Select",
            "SELECT_PAYMENT_METHOD" to "Select a payment method",
            "TEXT_LOCKED_UNVERIFIED" to "You can't accept this request. To accept {paymentMethod} payment method operations you must have the correct permissions active. Please contact support for more information.",
            "TEXT_LOCKED_VERIFIED" to "To accept peer requests for this payment method you must have a longer history of completed transactions while maintaining a high star rating. Please refer to this link to see the specific requirements by payment method: paywise.example/accept",
            "TEXT_UNCONFIGURED" to "Pre-configure this payment method in your settings or upon accepting a request.",
            "TITLE_OPERATION_DETAILS" to "Transaction details",
            "TITLE_PEER_DETAILS" to "Peer details",
        )
    }

    /**
     * Reading value triggers the build on first use. A key not listed here makes Map.get return
     * null rather than throw, so callers need their own fallback for missing texts.
     */
    fun getTranslations(): Map<String, String> = translationsLazy.value
}
