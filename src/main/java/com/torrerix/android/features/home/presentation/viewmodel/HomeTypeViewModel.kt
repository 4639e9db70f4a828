/*
 * Collects HomeState values from the injected RefreshAction into a state flow that starts at
 * LOADING, and the first load begins on construction.
 */
package com.torrerix.android.features.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home2.HomeState
import app.home3.RefreshAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeTypeViewModel(
    private val getHomeTypeUseCase: RefreshAction
) : ViewModel() {

    private var homeTypeJob: Job? = null
    val homeTypeStateFlow: MutableStateFlow<HomeState> = MutableStateFlow(HomeState.LOADING)

    init {
        loadHomeType()
    }

    fun loadHomeType() {
        // Cancelling the previous job leaves only one collector, so a stale stream cannot
        // overwrite newer values.
        homeTypeJob?.cancel()

        homeTypeJob = viewModelScope.launch {
            getHomeTypeUseCase.invoke().collect { homeType ->
                homeTypeStateFlow.update { homeType }
            }
        }
    }
}
