/*
 * Holds one history entry, with status and creation time as plain strings.
 */
package transaction.history

internal data class OperationHistoryDetail(
    val status: String,
    val createdAt: String,
)
