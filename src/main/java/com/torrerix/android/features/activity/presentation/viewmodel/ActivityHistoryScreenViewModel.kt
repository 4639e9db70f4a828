/*
 * Drives the activity history screen: one state flow holds the search text, the chosen filter
 * option, the applied filters and the user-dependent texts, and a cached paged list of activity
 * items is exposed with date separators between them. Every search path goes through
 * onSearchQueryChange. It cancels the previous job, waits a second, turns the text and selected
 * option into a SearchQuery, and hands that query with the applied filters to the pager. Filter
 * changes are observed from the state itself and force a new search. A one-off user lookup at
 * startup adjusts the options and empty-state texts but keeps an option taken from saved state.
 */
package com.torrerix.android.features.activity.presentation.viewmodel

import app.activity.state.ActivityFilterOption
import app.activity.state.ActivityHistoryScreenState
import activityhistory.ActivityListItem
import activity.paging.PagingRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.torrerix.android.features.activity.presentation.model.ActivityFilters
import dates.firstOfMonth
import dates.formatMonthDay
import dates.toUtcLocalDate
import dates.utcDateFromMillis
import di.DI
import app.activity.feed.FeedFilter
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.StringResolver
import app.history2.SearchQuery
import localization.LocalizableString
import app.user.GetMeUserUseCase
import validation.isEmail

class ActivityHistoryScreenViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val activityItemPager: PagingRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds the pending search; only one is kept, so each new query cancels the one before it.
     */
    private var getActivityHistoryJob: Job? = null

    /**
     * Optional email from saved state; when present, the screen starts with it as search text and
     * the EMAIL option, and the user lookup leaves that option alone.
     */
    private val email: String? = savedStateHandle["email"]

    private val _state: MutableStateFlow<ActivityHistoryScreenState> =
        MutableStateFlow(
            if (email != null) {
                ActivityHistoryScreenState(
                    searchText = email,
                    selectedFilterOption = ActivityFilterOption.EMAIL,
                )
            } else {
                ActivityHistoryScreenState()
            },
        )
    val state: StateFlow<ActivityHistoryScreenState> = _state.asStateFlow()

    /**
     * Wraps each item as ActivityListItem.Item, then inserts date separators; cachedIn keeps the
     * loaded pages in the view model scope so later collectors share them instead of reloading.
     */
    val paginatedActivityItems: Flow<PagingData<ActivityListItem>> =
        activityItemPager.getPagingData()
            .map { pagingData ->
                pagingData.map { activityItem -> ActivityListItem.Item(activityItem) }
            }
            .map { pagingData ->
                pagingData.insertSeparators { before: ActivityListItem.Item?, after: ActivityListItem.Item? ->
                    val afterDate =
                        after
                            ?.activityItem
                            ?.let { item -> item.updatedAt ?: item.createdAt }
                    // Each item's date is its update time, or its creation time when that is null.
                    val beforeDate =
                        before
                            ?.activityItem
                            ?.let { item -> item.updatedAt ?: item.createdAt }

                    when {
                        // At the start of the list, a header separator is labelled with the first
                        // item's date; an item with no date gets an empty label.
                        before == null && after != null -> {
                            ActivityListItem.Separator(
                                afterDate?.let(::formatMonthDay).orEmpty(),
                            )
                        }

                        // Between two items, a separator appears only when their formatted labels
                        // differ, so items whose dates format the same share one header, and the
                        // new header takes the following item's label; at the end of the list
                        // nothing is inserted.
                        before != null && after != null -> {
                            val afterLabel = afterDate?.let(::formatMonthDay).orEmpty()
                            val beforeLabel = beforeDate?.let(::formatMonthDay).orEmpty()
                            if (afterLabel != beforeLabel) {
                                ActivityListItem.Separator(afterLabel)
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                }
            }
            .cachedIn(viewModelScope)

    init {
        // Order matters: the user lookup runs asynchronously and may later overwrite
        // selectedFilterOption, except the EMAIL option set from saved state.
        initializeFilterOptionsAndUser()
        // Runs the first search at once with the initial text, which is the saved email when one
        // was given.
        onSearchQueryChange(state.value.searchText)
        listenToActivityFilterChanges()
    }

    private fun initializeFilterOptionsAndUser() {
        viewModelScope.launch {
            val meUser =
                getMeUserUseCase
                    .execute()
                    // Errors end the flow without emitting a user
                    .catch { }
                    .firstOrNull()
            // If the lookup fails or the flow ends empty, the state keeps its defaults.
            if (meUser == null) return@launch

            // Simplified payout users get HASH as the default option, USERNAME removed and a
            // no-payments empty state with a job-opportunities button; others get every option,
            // USERNAME as default and a plain not-found message. Neither branch starts a search,
            // so a search still waiting reads whichever option is in the state when its delay
            // ends.
            if (meUser.showSimplifiedPayoutsView) {
                _state.update { currentState ->
                    currentState.copy(
                        selectedFilterOption = if (email != null) currentState.selectedFilterOption else ActivityFilterOption.HASH,
                        isSimplifiedPayoutUser = true,
                        filterOptions = ActivityFilterOption.entries.filter { option -> option != ActivityFilterOption.USERNAME },
                        noResultsTitle =
                            StringResolver.resolve(
                                LocalizableString(
                                    DI.getDefault().activityMessages.screen,
                                    "US_USER_NO_PAYMENTS_RECEIVED_TITLE",
                                ),
                            ),
                        noResultsDescription =
                            StringResolver.resolve(
                                LocalizableString(
                                    DI.getDefault().activityMessages.screen,
                                    "US_USER_NO_PAYMENTS_RECEIVED_DESCRIPTION",
                                ),
                            ),
                        showViewJobOpportunitiesButton = true,
                        bottomActionText =
                            StringResolver.resolve(
                                LocalizableString(
                                    DI.getDefault().activityMessages.screen,
                                    "US_USER_NO_PAYMENTS_RECEIVED_CTA",
                                ),
                            ),
                    )
                }
            } else {
                _state.update { currentState ->
                    currentState.copy(
                        selectedFilterOption = if (email != null) currentState.selectedFilterOption else ActivityFilterOption.USERNAME,
                        isSimplifiedPayoutUser = false,
                        filterOptions = ActivityFilterOption.entries,
                        noResultsTitle = null,
                        noResultsDescription =
                            StringResolver.resolve(
                                LocalizableString(
                                    DI.getDefault().activityMessages.screen,
                                    "RESULT_NOT_FOUND",
                                ),
                            ),
                        showViewJobOpportunitiesButton = false,
                        bottomActionText = "",
                    )
                }
            }
        }
    }

    /**
     * The state flow replays its current value on collection, so filters already present trigger a
     * search at start; distinctUntilChanged then lets only a new filter value through, and
     * forceSearch makes it search even when the text is empty.
     */
    private fun listenToActivityFilterChanges() {
        _state
            .map { it.activityFilters }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { onSearchQueryChange(state.value.searchText, forceSearch = true) }
            .launchIn(viewModelScope)
    }

    fun checkIfCanDownloadStatements() {
        viewModelScope.launch {
            val meUser = getMeUserUseCase.execute().catch { }.firstOrNull() ?: return@launch
            // Creation time is taken in UTC and cut to the first of its month; a user without a
            // creation time, or a failed lookup, leaves canDownloadStatements as it was.
            val accountCreationMonth =
                meUser.createdAt
                    ?.toUtcLocalDate()
                    ?.firstOfMonth()
                    ?: return@launch

            // An account created in the current month gives false, and one created in any earlier
            // month gives true; the current month comes from LocalDate.now in the default time
            // zone.
            val canDownload = accountCreationMonth.isBefore(LocalDate.now().firstOfMonth())
            _state.update { it.copy(canDownloadStatements = canDownload) }
        }
    }

    /**
     * Only stores the filters; the collector started in listenToActivityFilterChanges runs the
     * search.
     */
    fun onApplyActivityFilters(activityFilters: ActivityFilters) {
        _state.update { it.copy(activityFilters = activityFilters) }
    }

    /**
     * Changes the state only; no search is started here.
     */
    fun onFeedFilterChange(feedFilter: FeedFilter) {
        _state.update { it.copy(selectedFeedFilter = feedFilter) }
    }

    fun onFilterOptionSelected(selectedFilterOption: String) {
        val option =
            ActivityFilterOption.entries.firstOrNull {
                // Matches the label shown in the UI against each option's resolved text; a label
                // that matches no option is ignored.
                StringResolver.resolve(it.value) == selectedFilterOption
            } ?: return
        val old = _state.value.selectedFilterOption
        _state.update { it.copy(selectedFilterOption = option) }
        // Searches again only when the option actually changed and there is text; with empty text
        // the debounced search would build no query anyway.
        if (old != option && _state.value.searchText.isNotEmpty()) {
            onSearchQueryChange(_state.value.searchText)
        }
    }

    fun onRefresh() {
        onSearchQueryChange(_state.value.searchText)
    }

    fun onSearchQueryChange(
        newQuery: String,
        forceSearch: Boolean = false,
    ) {
        // isSearching goes true at once and back to false only when a search runs to its end; a
        // cancelled job leaves that to the job that replaced it.
        _state.update { it.copy(searchText = newQuery, isSearching = true) }
        // For example, typing "a" and then "ab" within a second cancels the first job during its
        // delay, so only "ab" reaches the pager.
        getActivityHistoryJob?.cancel()
        getActivityHistoryJob =
            viewModelScope.launch {
                delay(SEARCH_DELAY_IN_MILLIS)
                // The option and filters are read after the delay, so changes made while waiting
                // are used.
                val current = _state.value

                // Empty text without forceSearch gives a null query; with forceSearch, the empty
                // text still goes through the option mapping below.
                val searchQuery =
                    if (newQuery.isEmpty() && !forceSearch) {
                        null
                    } else {
                        when (current.selectedFilterOption) {
                            ActivityFilterOption.USERNAME -> SearchQuery.TagQuery(newQuery)
                            ActivityFilterOption.EMAIL -> {
                                // Under the EMAIL option, text that is not an email gives a null
                                // query.
                                if (newQuery.isEmail()) SearchQuery.TextQuery(newQuery) else null
                            }

                            ActivityFilterOption.NAME -> SearchQuery.PhraseQuery(newQuery)
                            ActivityFilterOption.HASH -> SearchQuery.KeywordQuery(newQuery)
                        }
                    }

                // Missing filters fall back to no operation types, no payment methods, canceled
                // transactions shown and no date range.
                val filters = current.activityFilters
                activityItemPager.applyFilters(
                    searchQuery,
                    filters?.operationTypeFilters ?: emptyList(),
                    filters?.paymentMethodCategoryIds ?: emptySet(),
                    filters?.hideCanceledTransactions ?: false,
                    filters?.fromDate?.utcDateFromMillis(),
                    filters?.toDate?.utcDateFromMillis(),
                )
                _state.update { it.copy(isSearching = false) }
            }
    }

    companion object {
        /**
         * Debounce window for searches, in milliseconds.
         */
        private const val SEARCH_DELAY_IN_MILLIS = 1_000L
    }
}
