/*
 * Holds the screen state for confirming an add or withdraw operation and tracks whether a reminder
 * was sent for it. initWithOperationDetails fills the state from the given operation. A coroutine
 * started in init watches the sendReminder flow and sets didSendReminder once that flow holds a
 * Success.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addwithdraw.AddWithdrawConfirmScreenState
import app.message.handler.LoadResult
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.transaction.summary.transactionHeader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddWithdrawConfirmViewModel : ViewModel() {
    private val _screenState = MutableStateFlow(AddWithdrawConfirmScreenState())
    val screenState = _screenState.asStateFlow()

    private var operationDetails: OperationDetails? = null

    /**
     * Starts as Empty; only a Success value changes the screen state, through the collector
     * started in init.
     */
    private val _sendReminder = MutableStateFlow<LoadResult<*>>(LoadResult.Empty)
    val sendReminder = _sendReminder.asStateFlow()

    init {
        listenToSendReminderChanges()
    }

    private fun listenToSendReminderChanges() {
        viewModelScope.launch {
            sendReminder.collect { result ->
                when (result) {
                    is LoadResult.Success ->
                        _screenState.update {
                            it.copy(didSendReminder = true)
                        }
                    else -> {}
                }
            }
        }
    }

    fun initWithOperationDetails(operationDetails: OperationDetails) {
        this.operationDetails = operationDetails
        // Resetting to Empty lets a later Success that equals an old one still reach the
        // collector, because a StateFlow drops values equal to the current one.
        if (sendReminder.value != LoadResult.Empty) {
            _sendReminder.update { LoadResult.Empty }
        }
        _screenState.update { current ->
            val v2 = operationDetails as? OperationDetails2
            current.copy(
                title = operationDetails.operation.transactionHeader(),
                operationId = operationDetails.id,
                isMine = operationDetails.operation.isMine,
                operationType = operationDetails.operation.operationType,
                status = operationDetails.operation.status,
                deadline = v2?.timeToLive?.deadline,
                peerInformation = v2?.peerInformation,
                didSendReminder = false
            )
        }
    }
}
