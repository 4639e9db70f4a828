package transactionlist

import app.account.state.VirtualCardTransaction

/** A row of the virtual card's transaction list: a transaction, or the date heading that groups the ones below it. */
sealed interface TransactionListItem {
    data class TransactionItem(val transaction: VirtualCardTransaction) : TransactionListItem

    data class DateSeparator(val date: String) : TransactionListItem
}
