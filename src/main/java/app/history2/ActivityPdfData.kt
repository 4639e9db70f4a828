/*
 * Bundles a count, four optional totals kept as strings, and a list of entry rows, all compared
 * field by field.
 */
package app.history2

data class ActivityPdfData(
    val totalCount: Int,
    val startingBalance: String?,
    val endingBalance: String?,
    val totalCashin: String?,
    val totalCashout: String?,
    val itemList: List<Item>,
) {
    /**
     * Per-entry row; userId, hash, amount, currency, completedAt and amountLabel can never be
     * null.
     */
    data class Item(
        val userId: String,
        val operationId: String?,
        val hash: String,
        val operationType: String?,
        val operationTypeTag: String?,
        val isMine: String?,
        val status: String?,
        val statusLabel: String?,
        val paymentMethodTag: String?,
        val peer: String?,
        val amount: String,
        val currency: String,
        val completedAt: String,
        val amountLabel: String,
    )
}
