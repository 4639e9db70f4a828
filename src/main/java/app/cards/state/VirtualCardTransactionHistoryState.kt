/*
 * Defaults to paging off, ten transactions to display and the balance warning hidden.
 */
package app.cards.state

data class VirtualCardTransactionHistoryState(
    val enablePaging: Boolean = false,
    val transactionToDisplay: Int = 10,
    val shouldShowBalanceInformationWarning: Boolean = false
)
