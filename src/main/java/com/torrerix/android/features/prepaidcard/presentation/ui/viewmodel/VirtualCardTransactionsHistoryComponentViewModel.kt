/*
 * Exposes a virtual card's transaction history to the UI as paging data with date headers, plus a
 * small state holding the paging settings and whether a balance information warning should show.
 * setUpPageSize or onRefresh emits on a shared trigger. The collector started in init then runs
 * fetchData for the latest trigger and writes each result into a private flow that is cached and
 * re-exposed. fetchData reads the state at call time, so settings must be stored before a refresh
 * is triggered. Nothing loads until the first trigger.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import cardtransactions.GetVirtualCardTransactionsUseCase
import app.cards.state.VirtualCardTransactionHistoryState
import dateformat.formatMonthDay
import resultflow.asResultFlow
import app.message.handler.LoadResult
import transactionlist.TransactionListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import virtualcard.VirtualCardTransactionsPager
import melvatro.GetVirtualCardTransactionInformationPresentedUseCase
import melvatro.SetVirtualCardTransactionInformationPresentedUseCase

internal class VirtualCardTransactionsHistoryComponentViewModel(
    private val getVirtualCardTransactionsUseCase: GetVirtualCardTransactionsUseCase,
    private val virtualCardTransactionsPager: VirtualCardTransactionsPager,
    private val getVirtualCardTransactionInformationPresentedUseCase: GetVirtualCardTransactionInformationPresentedUseCase,
    private val setVirtualCardTransactionInformationPresentedUseCase: SetVirtualCardTransactionInformationPresentedUseCase,
) : ViewModel() {

    /**
     * The warning flag is read from the use case once, at construction, and inverted: it is true
     * while the information has not been marked as presented.
     */
    private val _state = MutableStateFlow(
        VirtualCardTransactionHistoryState(
            shouldShowBalanceInformationWarning = !getVirtualCardTransactionInformationPresentedUseCase()
        )
    )
    val state = _state.asStateFlow()

    /**
     * Each refresh replaces the whole PagingData here, so the UI receives a fresh paging stream
     * rather than an update to the old one.
     */
    private val _paginatedVirtualCardTransactionsItems: MutableStateFlow<PagingData<TransactionListItem>> =
        MutableStateFlow(PagingData.empty())

    /**
     * cachedIn keeps loaded pages alive in viewModelScope across re-collection. Eager stateIn with
     * an empty page gives new collectors a value at once.
     */
    val paginatedVirtualCardTransactionsItems = _paginatedVirtualCardTransactionsItems
        .cachedIn(viewModelScope)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PagingData.empty()
        )

    /**
     * There is no replay or buffer, so an emit only reaches the collector started in init.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>()
    /**
     * The branch and the transaction count come from state.value at the moment of each refresh.
     */
    private fun fetchData() =
        if (state.value.enablePaging) {
            // Each pager page is wrapped into list items, and date separators are added between
            // neighbours.
            virtualCardTransactionsPager().map { transactions ->
                transactions.map { transaction ->
                    TransactionListItem.TransactionItem(transaction)
                }
            }.map { transactions ->
                transactions.insertSeparators { before, after ->
                    insertDateSeparator(before, after)
                }
            }
        } else {
            // Without paging, the limited list is wrapped into a single, complete page
            getVirtualCardTransactionsUseCase.execute(
                null,
                state.value.transactionToDisplay
            )
                .asResultFlow()
                .map {
                    // While loading, an empty page with refresh set to Loading lets the UI show
                    // progress. Append and prepend are marked ended so paging never asks for more.
                    when (it) {
                        is LoadResult.Loading -> {
                            PagingData.from<TransactionListItem>(
                                data = emptyList(),
                                sourceLoadStates = LoadStates(
                                    refresh = LoadState.Loading,
                                    append = LoadState.NotLoading(endOfPaginationReached = true),
                                    prepend = LoadState.NotLoading(endOfPaginationReached = true),
                                ),
                            )
                        }

                        else -> {
                            // Every non-loading result, including a failure without data, becomes
                            // one finished page. A null data or item list yields an empty page.
                            PagingData.from(
                                it.data?.paginatedItems?.map { item ->
                                    TransactionListItem.TransactionItem(item.item)
                                } ?: listOf(),
                                sourceLoadStates = LoadStates(
                                    refresh = LoadState.NotLoading(endOfPaginationReached = true),
                                    append = LoadState.NotLoading(endOfPaginationReached = true),
                                    prepend = LoadState.NotLoading(endOfPaginationReached = true),
                                ),
                            )
                                .insertSeparators { before, after ->
                                    insertDateSeparator(before, after)
                                }
                        }
                    }
                }
        }

    /**
     * Returns the separator to insert between two neighbours, or null for none, using authorizedAt
     * and falling back to postedAt. Example: the first item dated Mar 3 gets a Mar 3 header. A Mar
     * 3 item followed by a Mar 2 item gets a Mar 2 separator. Two items on the same day get none.
     * A missing date formats to an empty label.
     */
    private fun insertDateSeparator(
        before: TransactionListItem.TransactionItem?,
        after: TransactionListItem.TransactionItem?,
    ): TransactionListItem? {
        val afterDateTime = after?.transaction?.let { item -> item.authorizedAt ?: item.postedAt }
        val beforeDateTime =
            before?.transaction?.let { item -> item.authorizedAt ?: item.postedAt }
        return when {
            before == null && after != null -> {
                TransactionListItem.DateSeparator(
                    afterDateTime?.formatMonthDay() ?: ""
                )
            }
            before != null && after != null -> {
                val afterDate =
                    afterDateTime?.formatMonthDay() ?: ""
                val beforeDate =
                    beforeDateTime?.formatMonthDay() ?: ""

                if (afterDate != beforeDate) {
                    TransactionListItem.DateSeparator(
                        afterDate
                    )
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    init {
        listenForRefreshingData()
    }

    /**
     * transformLatest cancels a fetch that is still running when a new trigger arrives, so only
     * data for the newest settings reaches the flow.
     */
    private fun listenForRefreshingData() {
        viewModelScope.launch {
            _refreshTrigger
                .transformLatest {
                    emitAll(fetchData())
                }
                .collect {
                    _paginatedVirtualCardTransactionsItems.value = it
                }
        }
    }

    fun onRefresh() {
        // emit suspends until the collector takes the value, so it runs in its own coroutine.
        viewModelScope.launch {
            _refreshTrigger.emit(Unit)
        }
    }

    /**
     * The use case stores the flag for later instances. This instance hides the warning directly,
     * because the stored value is read only at construction.
     */
    fun setTransactionInformationPresentedAsShown() {
        setVirtualCardTransactionInformationPresentedUseCase(true)
        _state.update { currentState ->
            currentState.copy(shouldShowBalanceInformationWarning = false)
        }
    }

    /**
     * A null pageSize falls back to MAX_TRANSACTIONS_TO_DISPLAY. The count is only used by the
     * non-paged branch.
     */
    fun setUpPageSize(
        enablePaging: Boolean = true,
        pageSize: Int? = null,
    ) {
        _state.update {
            it.copy(
                enablePaging = enablePaging,
                transactionToDisplay = pageSize ?: MAX_TRANSACTIONS_TO_DISPLAY
            )
        }
        // The refresh comes after the state update, so fetchData sees the new settings.
        onRefresh()
    }

    companion object {
        const val INITIAL_PAGE = 1
        /**
         * Default number of transactions requested when paging is off and no size is given.
         */
        const val MAX_TRANSACTIONS_TO_DISPLAY = 10
    }
}
