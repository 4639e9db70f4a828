/*
 * A singleton that supplies the English display text for the activity screens as one read-only map
 * from upper-case keys to strings. The map is built on the first read of translations and that
 * same instance is returned on every later read. Values are returned exactly as written: brace
 * tokens such as {count}, {date}, {amount} and {paymentMethod}, and the <0>…</0> markers in one
 * entry, stay in the text and are left for the caller to fill in or interpret. Lookups through the
 * Map interface give null for an unknown key, while getValue throws NoSuchElementException.
 */
package app.strings2

/**
 * Default English texts for the activity screens, keyed by translation key.
 */
object StringTable {

    /**
     * Kotlin's default lazy is synchronized. The initializer therefore runs at most once even when
     * several threads read at the same moment, and its result is cached for the life of the
     * process. If the initializer throws, the property is not marked initialized and the next read
     * runs it again. Exposing the value as Map rather than MutableMap gives callers no mutating
     * methods, so every screen reads the same set of texts. Adding, renaming or removing a key
     * only takes effect through this single initializer, and any caller still using an old key
     * gets null from get.
     */
    val translations: Map<String, String> by lazy {
        mapOf(
            "ACTIVITY_TITLE" to "Activity",
            "ADVCASH_ACCOUNT_NUMBER" to "Advcash Wallet",
            "ADVCASH_ACCOUNT_NUMBER_PLACEHOLDER" to "Advcash Number",
            "ALL_TAB" to "All",
            "AYEER_WALLET_NUMBER_PLACEHOLDER" to "AYEER",
            "BUY_CANCEL_REQUESTED_HEADER" to "Add funds cancel requested",
            "COMMON_MEDIATION_EVIDENCE_DRAG_ANOTHER_FILE_MOBILE" to
                    "{count} file submitted! If you have more, upload another file here.",
            "COMPILING_CSV_NOTIFICATION_DESCRIPTION" to
                    "We are compiling your historic activity in a CSV and will email you to return back here when ready.",
            "COMPILING_PDF_NOTIFICATION_DESCRIPTION" to
                    "We are compiling your activity in a PDF for your chosen month report and will email you to return back here when ready.",
            "COMPLETED_TRANSACTION_PAY_SUBTITLE" to "You paid at the merchant",
            "CREATED_TRANSACTION_SEND_SUBTITLE" to "You sent from your Walletly balance",
            "DIRECT_SELL_DLOCAL_PENDING_SUBTITLE" to
                    "We will transfer funds from your Walletly balance, directly to your {paymentMethod} account.",
            "DONWLOAD_CSV_ACTIVITY_DATE_CTA" to "Download {date} CSV",
            "DONWLOAD_CSV_ACTIVITY_DESCRIPTION" to
                    "A new CSV may take up to 1 hour. When ready, we will notify you via email to check back here to download.",
            "DOWNLOAD_ACTIVITY_CSV_DESCRIPTION" to
                    "A new CSV may take up to 1 hour. When ready, we will notify you via email to check back here to download.",
            "DOWNLOAD_ACTIVITY_CSV_TITLE" to
                    "Download/Generate your historical activity in full details as a CSV.",
            "DOWNLOAD_ACTIVITY_NEW_CSV_CTA" to "Generate new CSV",
            "DOWNLOAD_ACTIVITY_PDF_DROPDOWN_DEFAULT" to "Select monthly statement",
            "DOWNLOAD_ACTIVITY_PDF_DROPDOWN_TITLE" to "Download/Generate PDF monthly statements",
            "DOWNLOAD_ACTIVITY_TITLE" to "Download Activity",
            "DOWNLOAD_ACTIVITY_TOAST" to
                    "We are compiling your activity in a PDF for your chosen month statement and will email you to return back here when ready",
            "DOWNLOAD_CSV_ACTIVITY_DESCRIPTION_MOBILE" to
                    "To download your CSV, please login to our web app and select the download icon button in the Activity view.",
            "EDIT_PROFILE_ONCE_WARNING" to
                    "Please provide valid and correct information. You can edit this information at any time prior to verifying your identity or completing a transaction.",
            "EDIT_P_ONCE_WARNING" to "Edit date of birth",
            "EMPTY" to "You don't have any completed transactions.",
            "FILTER_DATE_PLACEHOLDER" to "dd/mm/yyyy",
            "FILTER_LABEL" to "Filter",
            "FILTER_PM" to "All payment methods",
            "GENERATE_PDF_ACTIVITY_DATE_DROPDOWN" to "Generate {date} PDF",
            "GET_ACTIVITY_HISTORY_FILE" to "CSV Download of Activity",
            "GET_ACTIVITY_HISTORY_FILE_EMPTY" to "There are no transactions to download",
            "GET_ACTIVITY_HISTORY_FILE_LOADED" to
                    "You CSV is downloaded. Activity in CSV is updated at the end of each day.",
            "GET_ACTIVITY_HISTORY_FILE_LOADING" to "Your CSV is downloading...",
            "GET_ACTIVITY_HISTORY_FILE_LOADING_ERROR" to
                    "There was an issue downloading your CSV, please filter by a shorter date range and try again. If this continues, please contact support@walletly.example.",
            "GET_OPERATION_HISTORY" to
                    "If you have questions regarding your transaction history, please contact support (<0>support@walletly.example</0>).",
            "INVESTMENTS_PAYMENT_METHOD" to "Investments Account",
            "LABEL_ENTERPRISE_WITHDRAWS" to "{count} payout",
            "LIMITED_ROWS_MESSAGE" to
                    "You are limited to downloading up to 10,000 transactions per CSV download, please select a shorter date range from your Activity filter.",
            "LIMITED_ROWS_TITLE" to "Limit reached",
            "MINIMUM_MORE_INFO_WITHDRAW" to
                    "The amount in your balance is below the minimum limit allowed to make withdrawals.",
            "MOVEMENTS_TAB" to "Movements",
            "MOVEMENTS_TAB_TOOLTIP" to
                    "Only activity where funds moved into or out of your balance. This includes withdrawal transactions that were not completed.",
            "NON_MOVEMENTS_TAB" to "Non-Movements",
            "NO_RESULTS_MOVEMENTS_TRXS_CTA" to "Search in Non-movements",
            "NO_RESULTS_MOVEMENTS_TRXS_DESCRIPTION" to
                    "Validate the data you entered is correct, use different search criteria (email, username, transaction ID or blockchain ID) or it might be the transaction you are looking for did not have fund movements to/from your Walletly wallet.",
            "NO_RESULTS_MOVEMENTS_TRXS_TITLE" to " No matches found in movements.",
            "NO_RESULTS_NO_MOVEMENTS_TRXS_CTA" to "Search Movements",
            "NO_RESULTS_NO_MOVEMENTS_TRXS_DESCRIPTION" to
                    "Validate the data you entered is correct, use different search criteria (email, username, transaction ID or blockchain ID) or it might be the transaction you are looking for had fund movements to/from your Walletly wallet.",
            "NO_RESULTS_NO_MOVEMENTS_TRXS_TITLE" to " No matches found in non-movements",
            "NO_RESULTS_OLD_TRXS_DESCRIPTION" to
                    "For transactions that occurred prior to {date} that may not be available in your in-app history, you can download the activity via CSV.",
            "NO_RESULTS_RECENT_TRXS_CTA" to "Search All transactions",
            "NO_RESULTS_RECENT_TRXS_DESCRIPTION" to
                    "Validate the data you entered is correct, use different search criteria (email, username, transaction ID or blockchain ID), or search within the ALL transactions tab.",
            "NO_RESULTS_RECENT_TRXS_TITLE" to
                    "We couldn't find any results within the last 100 transactions.",
            "PAYEER_WALLET_NUMBER" to "Wallet Number",
            "RECENT_TAB" to "RECENT",
            "REQUEST_CTA_AMOUNT" to "Request {amount}",
            "RESULT_NOT_FOUND" to "No result was encountered that coincided with this search",
            "SEARCH_BUTTON" to "Search",
            "SEARCH_LABEL" to "Text to search...",
            "SEARCH_NO_CATEGORIES_FOUND_MOBILE" to
                    "The payment method you typed is not listed in our platform.",
            "SEARCH_OPTION_EMAIL" to "Email",
            "SEARCH_OPTION_HASH" to "Transaction ID",
            "SEARCH_OPTION_NAME" to "Name",
            "SEARCH_OPTION_USERNAME" to "Username",
            "SELL_CANCEL_REQUESTED_HEADER" to "Withdraw funds cancel requested",
            "SEND_CTA_AMOUNT" to "Send {amount}",
            "SEND_REQUEST_CONFIRMATION_TITLE" to "Confirm transaction",
            "DALLABEX" to "Stellar USDC",
            "TABLE_CELL_AMOUNT" to "Amount",
            "TABLE_CELL_EXCHANGE_RATE" to "Exchange rate",
            "TABLE_HEADER_AMOUNT" to "Amount",
            "TABLE_HEADER_BALANCE" to "Balance",
            "TABLE_HEADER_COUNTRY" to "Country",
            "TABLE_HEADER_EMAIL" to "Email",
            "TABLE_HEADER_ID_VERIFICATION" to "ID-VERIFICATION",
            "TABLE_HEADER_METHOD" to "Payment method",
            "TABLE_HEADER_PEER" to "Peer",
            "TABLE_HEADER_STATUS" to "Status",
            "TABLE_HEADER_TRANSACTION" to "Transaction",
            "TABLE_HEADER_UPDATE" to "Date",
            "TABLE_HEADER_USER" to "User",
            "TIME_TO_COMPLETE_DALRENIX" to "1 min aprox",
            "TIME_TO_COMPLETE_PIX" to "1 min aprox",
            "TRANSACTION_TYPE_ADD_CASHIER" to "Added with cashier",
            "TRANSACTION_TYPE_ADD_CASHIER_CANCELLED" to "Add with cashier",
            "TRANSACTION_TYPE_ADD_CASHIER_PROGRESS" to "Adding with cashier",
            "TRANSACTION_TYPE_ADD_DIRECT" to "Added by me",
            "TRANSACTION_TYPE_ADD_DIRECT_CANCELLED" to "Add by me",
            "TRANSACTION_TYPE_ADD_DIRECT_PROGRESS" to "Adding by me",
            "TRANSACTION_TYPE_ADD_PEER" to "Added with peer",
            "TRANSACTION_TYPE_ADD_PEER_CANCELLED" to "Add with peer",
            "TRANSACTION_TYPE_ADD_PEER_PROGRESS" to "Adding with peer",
            "TRANSACTION_TYPE_FUNDS_DIVESTED" to "Funds received",
            "TRANSACTION_TYPE_FUNDS_INVESTED" to "Funds invested",
            "TRANSACTION_TYPE_FUNDS_PROMO" to "Promotion received",
            "TRANSACTION_TYPE_FUNDS_RECEIVED" to "Received",
            "TRANSACTION_TYPE_FUNDS_REQUEST" to "Request",
            "TRANSACTION_TYPE_FUNDS_REQUESTED" to "Requested",
            "TRANSACTION_TYPE_FUNDS_REQUESTING" to "Requesting",
            "TRANSACTION_TYPE_FUNDS_SEND" to "Send",
            "TRANSACTION_TYPE_FUNDS_SENT" to "Sent",
            "TRANSACTION_TYPE_PAYMENT_RECEIVED" to "Payment received",
            "TRANSACTION_TYPE_WITHDRAW_CASHIER" to "Withdrawn with cashier",
            "TRANSACTION_TYPE_WITHDRAW_CASHIER_CANCELLED" to "Withdraw with cashier",
            "TRANSACTION_TYPE_WITHDRAW_CASHIER_PROGRESS" to "Withdrawing with cashier",
            "TRANSACTION_TYPE_WITHDRAW_DIRECT" to "Withdrawn by me",
            "TRANSACTION_TYPE_WITHDRAW_DIRECT_CANCELLED" to "Withdraw by me",
            "TRANSACTION_TYPE_WITHDRAW_DIRECT_PROGRESS" to "Withdrawing by me",
            "TRANSACTION_TYPE_WITHDRAW_PEER" to "Withdrawn with peer",
            "TRANSACTION_TYPE_WITHDRAW_PEER_CANCELLED" to "Withdraw with peer",
            "TRANSACTION_TYPE_WITHDRAW_PEER_PROGRESS" to "Withdrawing with peer",
            "TYPE_DEBIT_DIRECT_BUY" to "Direct Add Debit",
            "US_USER_NO_PAYMENTS_RECEIVED_CTA" to "View job opportunities",
            "US_USER_NO_PAYMENTS_RECEIVED_DESCRIPTION" to
                    "Complete task from our partners and generate extra incomes",
            "US_USER_NO_PAYMENTS_RECEIVED_TITLE" to "You didn\u2019t receive payments",
            "VERIFICATION_APROVED_ACCOUNT_UNDER_REVIEW" to "Your account is under review",
        )
    }
}
