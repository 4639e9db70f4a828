/*
 * Maps fixed text keys to English display strings for transaction, payout and funding screens, and
 * builds the map once, on the first read of labels. Values come back raw: placeholders such as
 * {count}, numbered tags like <0>…</0> and the HTML markup in the status tooltip are not filled in
 * or escaped here, so whatever reads them must do that.
 */
package app.strings2

/**
 * Holds no instance state; all access goes through the companion, so creating an instance gives
 * nothing extra.
 */
class TransactionLabels {
    companion object {
        /**
         * The lazy delegate uses its default synchronized mode, so the map is built at most once
         * even if several threads read labels at the same time, and every later read returns that
         * same instance. Looking up a key that is not listed returns null from get, so callers
         * need a fallback.
         */
        val labels: Map<String, String> by lazy {
            // mapOf keeps insertion order when iterated and keeps the last value for a repeated
            // key; every key here appears once. A key ending in _plural pairs with the same key
            // without the suffix, as LABEL_FILES and LABEL_FILES_plural do, giving the singular
            // and plural forms for one count, while LABEL_ENTERPRISE_WITHDRAWS has no such
            // partner.
            mapOf(
                "ACTIVITY" to "Activity",
                "ACTIVITY_FILTER" to "Filter",
                "ALL_PAYOUTS_TABLE_HEADER_AMOUNT" to "Amount",
                "ALL_PAYOUTS_TABLE_HEADER_DATE" to "Date Completed",
                "ALL_PAYOUTS_TABLE_HEADER_SOURCE" to "File",
                "ALL_PAYOUTS_TABLE_HEADER_STATUS" to "Status",
                "ALL_PAYOUTS_TABLE_HEADER_USER" to "User",
                "APPLY_FILTERS" to "Apply filters",
                "BULK_PAYOUTS_EMPTY" to "You have not yet made bulk payouts.",
                "BULK_PAYOUTS_TABLE_HEADER_ACTIONS" to "Download",
                "BULK_PAYOUTS_TABLE_HEADER_AMOUNT_PAID" to "Amount paid",
                "BULK_PAYOUTS_TABLE_HEADER_COMPLETED_PAYMENTS" to "COMPLETED Payouts",
                "BULK_PAYOUTS_TABLE_HEADER_EXECUTION_DATE" to "Date confirmed",
                "BULK_PAYOUTS_TABLE_HEADER_FAILED_PAYMENTS" to "FAILED PAYOUTS",
                "BULK_PAYOUTS_TABLE_HEADER_FILE_DATE" to "Upload date",
                "BULK_PAYOUTS_TABLE_HEADER_FILE_NAME" to "File",
                "BULK_PAYOUTS_TABLE_HEADER_PENDING_PAYMENTS" to "Pending payouts",
                "BULK_PAYOUTS_TABLE_HEADER_STATUS" to "Status",
                "BULK_PAYOUTS_TABLE_HEADER_STATUS_TOOLTIP" to "<strong>Pending:</strong> The file must be approved.<br/><strong>Scheduled:</strong> The payment will be processed starting on the defined date.<br/><strong>In progress:</strong> Payment is being made.",
                "EMPTY" to "You don't have any transactions yet.",
                "FILTER_BY" to "Filter by",
                "FUNDINGS_TABLE_AMOUNT" to "Amount",
                "FUNDINGS_TABLE_BALANCE" to "Total Balance",
                "FUNDINGS_TABLE_DATE" to "Date",
                "FUNDINGS_TABLE_STATUS" to "Status",
                "GET_OPERATION_HISTORY" to "If you have questions regarding your transaction history, please contact support (<0>support@payments.example</0>).",
                "IN_PROGRESS_EMPTY" to "You don't have any bulk payout in progress.",
                "LABEL_BRIDGE_FUNDINGS" to "{count} direct deposits",
                "LABEL_ENTERPRISE_PAYIN" to "{count} payins",
                "LABEL_ENTERPRISE_WITHDRAWS" to "{count} payout",
                "LABEL_FILES" to "{count} file",
                "LABEL_FILES_plural" to "{count} files",
                "LABEL_PAYOUTS" to "{count} payout",
                "LABEL_PAYOUTS_plural" to "{count} payouts",
                "PAYOUTS_NO_RESULTS" to "No results. Please, try again.",
                "RESET" to "Reset",
                "SEARCH_BAR_BULK_PAYOUTS_PLACEHOLDER" to "Type .CSV file name",
                "SEARCH_BAR_PLACEHOLDER" to "Email or transaction ID",
                "SEE_BULK_ACTIVITY" to "View activity",
                "STATUS_BRIDGE_USER_SIGNUP_PENDING" to "Payout pending",
                "STATUS_CIRCLE_COMPLETED" to "Completed",
                "STATUS_CIRCLE_CREATED" to "Created",
                "SWITCH_ALL_PAYOUTS" to "Individual Payouts",
                "SWITCH_BULK_PAYOUTS" to "Bulk Payouts",
                "SWITCH_TITLE" to "Show only",
                "SWITCH_TOOLTIP" to "All payout includes every single payment that you made to the final client. Bulk payout shows the status of each mass payment",
                "TAB_BRIDGE_ACTIVITY" to "ADDS",
                "TAB_BRIDGE_PAYIN_ACTIVITY" to "PAYINS",
                "TAB_PAYOUTS_ACTIVITY" to "PAYOUTS",
                "TAB_WITHDRAW_ACTIVITY" to "Withdrawals",
                "VIEW_ALL" to "View all"
            )
        }
    }
}
