/*
 * Holds the operation details screen's state in one StateFlow. Init starts a read of the operation
 * named by the route's arguments, and each reload or local refresh event cancels the running
 * collection before starting another, so an older read stops writing once a newer one begins. Each
 * result from the use case lands in operationDetailsResponse, while timerOperationDetails keeps
 * the last details that arrived. The other events and the two public methods only flip the
 * screen's sheet, animation and timer flags in the same state.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.GetOperationDetailsUseCase
import app.checkout.PaymentMethodType
import app.message.handler.LoadResult
import app.operation.details2.OperationDetailsScreenState
import app.operation.details2.OperationEvent
import errorinfo.throwableToInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import operationdetails.navigation.OperationDetailsArgs

/**
 * The legacy operation details' state: the operation of the
 * route's arguments, followed until its status is final, and the screen's sheet, animation and timer flags.
 */
class OperationDetailsViewModel(
    private val getOperationDetailsUseCase: GetOperationDetailsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val args = OperationDetailsArgs(savedStateHandle)

    /**
     * pendingCreationScreen falls back to NONE when the route carried none.
     */
    private val _screenState = MutableStateFlow(
        OperationDetailsScreenState(
            operationId = args.operationId,
            pendingCreationScreen = args.pendingCreationScreen ?: PaymentMethodType.NONE,
        )
    )
    val screenState: StateFlow<OperationDetailsScreenState> = _screenState.asStateFlow()

    private var loading: Job? = null

    init {
        // The first read does not force a refresh.
        load(forceRefresh = false)
    }

    /** Reads the operation again; a reload asks the server, a local refresh may answer from the cache. */
    private fun load(forceRefresh: Boolean) {
        // Cancelling first stops an earlier collection, so a slow first read cannot overwrite the
        // state after a reload has started.
        loading?.cancel()
        loading = getOperationDetailsUseCase(args.operationId, forceRefresh)
            .onStart {
                // Loading shows only before any details have arrived. Once timerOperationDetails
                // holds some, a reload keeps the last success or error on screen while the new
                // read runs.
                if (_screenState.value.timerOperationDetails == null) {
                    _screenState.update { it.copy(operationDetailsResponse = LoadResult.Loading) }
                }
            }
            .onEach { result ->
                result.fold(
                    onSuccess = { details ->
                        _screenState.update {
                            // timerOperationDetails is the last good copy: it gates the Loading
                            // state above and is the data an error carries below.
                            it.copy(operationDetailsResponse = LoadResult.Success(details), timerOperationDetails = details)
                        }
                    },
                    onFailure = { error ->
                        _screenState.update {
                            // A failure keeps the last good details as the error's data. For
                            // example, a failed reload after one success still has that operation
                            // to show; before any success the data is null.
                            it.copy(operationDetailsResponse = LoadResult.Error(error.throwableToInfo(), it.timerOperationDetails))
                        }
                    },
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * The animation, sheet and timer events only clear a flag; none of them triggers a new read.
     */
    fun onEvent(event: OperationEvent) {
        when (event) {
            OperationEvent.ON_RELOAD_OPERATION_DETAILS -> load(forceRefresh = true)
            OperationEvent.ON_REFRESH_LOCALLY_OPERATION_DETAILS -> load(forceRefresh = false)
            OperationEvent.ON_P2P_MATCHED_ANIMATION_FINISHED -> _screenState.update { it.copy(p2pMatchedAnimation = null) }
            OperationEvent.ON_CLICK_DISMISS_C2C_MATCHED_BOTTOM_SHEET_DIALOG -> _screenState.update { it.copy(showBottomSheetDialog = false) }
            OperationEvent.ON_COMPLETED_ANIMATION_FINISHED -> _screenState.update { it.copy(showCompletedAnimation = false) }
            OperationEvent.ON_CONFIRM_SENT_ANIMATION_FINISHED -> _screenState.update { it.copy(showConfirmSentAnimation = false) }
            OperationEvent.ON_CLICK_TIMER_DETAIL_GOT_IT -> _screenState.update { it.copy(showTimerDetail = false) }
        }
    }

    fun showCompleteAnimation() {
        _screenState.update { it.copy(showCompletedAnimation = true) }
    }

    fun onTimerDetailClicked() {
        _screenState.update { it.copy(showTimerDetail = true) }
    }
}
