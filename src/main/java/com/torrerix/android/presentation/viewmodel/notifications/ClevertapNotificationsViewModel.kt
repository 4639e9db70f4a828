/*
 * Holds push notifications as one LoadResult state flow. Loading starts once, at construction, and
 * cleanInbox later writes either an empty list or the list already held into that same state.
 */
package com.torrerix.android.presentation.viewmodel.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.collectErrorsIntoState
import app.message.handler.LoadResult
import com.torrerix.android.domain.usecases.leanplum.LeanplumStartUseCase
import com.torrerix.android.domain.usecases.leanplum.LeanplumSyncUseCase
import com.torrerix.android.services.push.ClevertapNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ClevertapNotificationsViewModel(
    private val getAllNotificationsUseCase: LeanplumStartUseCase,
    private val clearInboxUseCase: LeanplumSyncUseCase
) : ViewModel() {

    /**
     * Starts as Idle, and both the initial load and cleanInbox write here, so whichever emits last
     * decides what is shown.
     */
    private val _notifications = MutableStateFlow<LoadResult<List<ClevertapNotification>>>(LoadResult.Idle)
    val notifications = _notifications.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs once per ViewModel instance in viewModelScope, so collection stops when the
            // ViewModel is cleared.
            getAllNotificationsUseCase.invoke().collectErrorsIntoState(_notifications)
        }
    }

    fun cleanInbox(){
        viewModelScope.launch {
            // A cleared inbox empties the list; otherwise the current notifications are kept.
            clearInboxUseCase.invoke().map { isCleared ->
                if (isCleared == true){
                    listOf<ClevertapNotification>()
                }else {
                    // A null result counts as not cleared, and a state that has no data yet, such
                    // as Idle, falls back to an empty list.
                    _notifications.value.data ?: listOf<ClevertapNotification>()
                }
            }.collectErrorsIntoState(_notifications)
        }
    }
}
