/*
 * Supplies the fixed English text for account statements and their downloads, keyed by upper-case
 * constant names, through a single accessor. The table is built on first read and then reused by
 * every caller.
 */
package app.strings2

object StatementLabels {
    /**
     * Without this rename, the private property's getter would also compile to getLabels() and
     * clash with the public function below.
     */
    @get:JvmName("labelsTable")
    private val labels: Map<String, String> by lazy {
        // Iteration follows this listing order, and a repeated key would quietly keep only its
        // last value.
        mapOf(
            "ACCOUNT" to "Account",
            "BEGINNING_BALANCE" to "Beginning Balance",
            "DOWNLOAD_COMPLETED" to "Your statement of completed transactions has been downloaded.",
            "DOWNLOAD_CSV" to "Download CSV",
            "DOWNLOAD_PDF" to "Download PDF",
            "DOWNLOAD_STATEMENT_ACTION" to "Download Activity",
            "DOWNLOAD_STATEMENT_TITLE" to "Download your activity",
            "DOWNLOAD_YOUR_STATEMENT" to "Download statements",
            "ENDING_BALANCE" to "Ending Balance",
            "FOOTER_TEXT" to "Please review your statement and promptly report any inaccuracies or discrepancies to Acme Wallet, Inc. at support@wallet.example. Please include in your email the following information: your name, account email, transaction IDs in question and an explanation of your basis for believing the transactions are in error.",
            "FOOTER_TITLE" to "Statement corrections.",
            "INFLOWS_ACTIVITY" to "Activity - Completed Inflows",
            "MONTH_SELECTOR_PLACEHOLDER" to "Select month...",
            "OUTFLOWS_ACTIVITY" to "Activity - Completed Outflows",
            "PAGE_FOOTER" to "Page {currentPage} of {pageCount}",
            "SUMMARY" to "Summary",
            "TABLE_AMOUNT" to "Amount",
            "TABLE_CREATED_DATE" to "Create date",
            "TABLE_DATE" to "Date",
            "TABLE_PAYMENT_METHOD" to "Payment method",
            "TABLE_TYPE" to "Type",
            "TABLE_UPDATED_DATE" to "Update date",
            "TOTAL_INFLOWS" to "Total Inflows",
            "TOTAL_OUTFLOWS" to "Total Outflows",
        )
    }

    /**
     * Every call returns the same read-only map, and nothing here fills the brace placeholders in
     * PAGE_FOOTER.
     */
    fun getLabels(): Map<String, String> = labels
}
