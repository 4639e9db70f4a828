/*
 * Lists a virtual card's transactions from the view model's paged flow. An effect first hands the
 * view model the paging mode and size, then the pages are collected as lazy paging items. A
 * finished refresh with no items shows the empty-activity text; otherwise each item becomes a date
 * heading or a tappable transaction line.
 */
package prepaidcard.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.account.state.VirtualCardTransaction
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardTransactionsHistoryComponentViewModel
import localization.LocalizableString
import strings.StringResolver
import transactionlist.TransactionListItem

/**
 * Looks [key] up in the virtual card messages' namespace, for example EMPTY_ACTIVITY or
 * TRANSACTION_TYPE_ followed by a category name.
 */
private fun cardText(key: String) = StringResolver.resolve(LocalizableString(LocalizableString.virtualCardMessages.namespace, key))

/**
 * The virtual card's transactions under their date headings: all of them page by page ([enablePaging],
 * the transaction history screen), or the latest [pageSize] (the dashboard). [onClick] gets the
 * transaction tapped.
 */
@Composable
internal fun VirtualCardTransactionsHistory(
    modifier: Modifier = Modifier,
    enablePaging: Boolean = true,
    pageSize: Int? = null,
    onClick: (VirtualCardTransaction) -> Unit,
    viewModel: VirtualCardTransactionsHistoryComponentViewModel = hiltViewModel(),
) {
    // Keyed on both arguments, so the view model is set up again only when one changes, not on
    // every recomposition.
    LaunchedEffect(enablePaging, pageSize) { viewModel.setUpPageSize(enablePaging, pageSize) }
    val items = viewModel.paginatedVirtualCardTransactionsItems.collectAsLazyPagingItems()
    // The message needs a completed refresh: while the first load runs, or after it fails, zero
    // items draw an empty list instead.
    if (items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) {
        Text(cardText("EMPTY_ACTIVITY"), modifier)
    } else if (enablePaging) {
        // The lazy list composes only visible rows; reading items[it] lets the pager load more as
        // the end nears.
        LazyColumn(modifier) { items(items.itemCount) { TransactionRow(items[it], onClick) } }
    } else {
        // Composes every loaded row at once, which suits the dashboard's short fixed count.
        Column(modifier) { repeat(items.itemCount) { TransactionRow(items[it], onClick) } }
    }
}

@Composable
private fun TransactionRow(item: TransactionListItem?, onClick: (VirtualCardTransaction) -> Unit) {
    // A row not yet loaded comes as null and draws nothing.
    when (item) {
        is TransactionListItem.DateSeparator -> Text(item.date)
        is TransactionListItem.TransactionItem -> with(item.transaction) {
            // The amount uses toPlainString, so a BigDecimal of 1E+3 shows as 1000; the click
            // hands over the transaction itself (this inside with).
            Text("${cardText("TRANSACTION_TYPE_${category.name}")} · $merchantName · ${amount.toPlainString()} $currency",
                Modifier.clickable { onClick(this) })
        }
        null -> Unit
    }
}
