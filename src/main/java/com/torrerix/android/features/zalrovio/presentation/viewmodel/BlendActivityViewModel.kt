package com.torrerix.android.features.zalrovio.presentation.viewmodel

import activitystate.ActivityListItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import blendactivity.BlendActivityItemPager
import app.dashboard.BlendActivityState
import app.dashboard.TransactionFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * [BlendActivityViewModel] is a ViewModel responsible for managing the state of
 * activity history items and providing paginated transaction data for the UI.
 *
 * It exposes a flow of paginated activity items ([paginatedItems]),
 * filtered by the transaction filter selected in [state], with date
 * separators inserted between items of different days.
 *
 * @property state A [StateFlow] that emits the current [BlendActivityState].
 * @property paginatedItems A [Flow] of [PagingData] emitting paginated list of [ActivityListItem].
 *
 * @see TransactionFilter used to filter activity types based on what enum value is currently selected.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BlendActivityViewModel(
    internal val blendActivityItemPager: BlendActivityItemPager
) : ViewModel() {

    private val _state = MutableStateFlow(BlendActivityState())
    val state: StateFlow<BlendActivityState> = _state.asStateFlow()

    /**
     * Each distinct filter starts a new pager flow. transformLatest cancels the previous pager
     * when the filter changes. distinctUntilChanged drops repeats caused by changes to other state
     * fields. cachedIn shares the loaded pages within viewModelScope, so new collectors do not
     * reload them.
     */
    val paginatedItems: Flow<PagingData<ActivityListItem>> =
        PaginatedFlow(
            FilteredStateFlow(state)
                .distinctUntilChanged()
                .transformLatest(OperationTypesCollector(this))
        ).cachedIn(viewModelScope)

    /**
     * Selecting the filter that is already active emits nothing new downstream, so the list does
     * not reload.
     */
    fun onFilterSelected(filter: TransactionFilter) {
        _state.update { it.copy(selectedFilter = filter) }
    }
}
