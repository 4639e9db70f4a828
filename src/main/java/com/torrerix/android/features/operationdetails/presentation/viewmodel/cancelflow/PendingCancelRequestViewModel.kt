/*
 * Drives a screen for asking to cancel one operation, whose id comes from the saved navigation
 * state. On creation it reads the operation details twice: a one-shot read builds screenState with
 * cancellation reasons and an optional alert text, while a continuing read feeds
 * operationDetailsResponse, which is also watched for status changes that ask the screen to go
 * back. User input edits the selected reason and free text inside screenState, and cancelOperation
 * sends the request, tracks an analytics event from the latest loaded details, and routes errors
 * into cancelOperationResponse.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.cancelflow

import cancelusecase.CancelOperationUseCase
import cancelusecase.GetCancellationReasonsUseCase
import app.callbacks.GetOperationDetailsUseCase
import stringresolver.resolveString as resolve
import localization.LocalizableString
import operationdetails.navigation.CancelOperationArgs as PendingCancelRequestArgs
import app.operation.details.DescribedDetails
import app.operation.details.OperationDetails
import app.operations.CancellationReason
import payment.Operation
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.message.handler.LoadResult as LoadingResponse
import operationutils.isBuySide
import app.di2.getDefault
import flowstate.collectErrorsIntoState
import flowstate.collectIntoState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import analyticsevents.OperationCanceledEvent
import payment.TransferMode
import payment.Initiator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PendingCancelRequestViewModel(
    private val getOperationDetailsUseCase: GetOperationDetailsUseCase,
    private val getCancellationReasonsUseCase: GetCancellationReasonsUseCase,
    private val cancelOperationUseCase: CancelOperationUseCase,
    private val analytics: Analytics,
    state: SavedStateHandle
) : ViewModel() {

    /**
     * Built from the SavedStateHandle; its operationId is the key for the details load, the
     * screen-data load and the cancel request.
     */
    private val args = PendingCancelRequestArgs(state)

    private val _operationDetailsResponse: MutableStateFlow<LoadingResponse<OperationDetails>> =
        MutableStateFlow(LoadingResponse.Empty)
    val operationDetailsResponse: StateFlow<LoadingResponse<OperationDetails>> = _operationDetailsResponse.asStateFlow()

    private val _cancelOperationResponse: MutableStateFlow<LoadingResponse<TransactionStatus>> =
        MutableStateFlow(LoadingResponse.Empty)
    val cancelOperationResponse: StateFlow<LoadingResponse<TransactionStatus>> = _cancelOperationResponse.asStateFlow()

    private val _screenState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()

    /**
     * These calls only launch coroutines. The status watcher loses nothing by starting last,
     * because a StateFlow hands a new collector its current value first.
     */
    init {
        setScreenData()
        getOperationDetails(args.operationId)
        checkIfNeedsToNavigateBack()
    }

    // Requests navigating back once the operation status changes while this screen is open.
    private fun checkIfNeedsToNavigateBack() {
        // runningReduce passes the first status through without comparing it, so the initial load
        // never sets the flag; a later success whose status differs from the one before it, for
        // example a pending status followed by CONFIRMED, does. Nothing in this class clears the
        // flag again.
        operationDetailsResponse.filterIsInstance<LoadingResponse.Success<OperationDetails>>()
            .map { it.data.operation.status }
            .runningReduce { previousStatus, newStatus ->
                if (previousStatus != newStatus) {
                    _screenState.update { it.copy(needsToNavigateBack = true) }
                }
                newStatus
            }
            .launchIn(viewModelScope)
    }

    private fun getOperationDetails(operationId: String) {
        // The collection runs in viewModelScope until the flow ends or the ViewModel is cleared,
        // so later emissions keep updating operationDetailsResponse, which the status watcher
        // depends on.
        viewModelScope.launch {
            getOperationDetailsUseCase(operationId)
                .collectIntoState(_operationDetailsResponse)
        }
    }

    /**
     * Turns the loaded details into the analytics event's operation, transfer mode and initiator.
     */
    private suspend fun sendFlowCanceledEvent(operationDetails: OperationDetails) {
        val isThirdPartyInstance = operationDetails is DescribedDetails &&
            operationDetails.paymentMethodInstance?.isThirdPartyInstance == true
        // Branch order matters: a third-party payment method instance is reported as a third-party
        // withdrawal whatever the transaction type, and buy types are checked only after the two
        // send types.
        val operation = when {
            isThirdPartyInstance -> Operation.ThirdPartyWithdrawOperation
            operationDetails.operation.operationType == TransactionType.SEND_REQUEST -> Operation.SendRequestOperation
            operationDetails.operation.operationType == TransactionType.SEND -> Operation.SendOperation
            operationDetails.operation.operationType.isBuy() -> Operation.AddOperation
            else -> Operation.WithdrawOperation
        }
        val transferMode = when {
            // Direct types are checked first, so they report DirectMode; anything not direct and
            // not a send type falls back to peer-to-peer.
            operationDetails.operation.operationType.isDirect() ->
                TransferMode.DirectMode

            operationDetails.operation.operationType == TransactionType.SEND_REQUEST ->
                TransferMode.SendRequestMode

            operationDetails.operation.operationType == TransactionType.SEND ->
                TransferMode.SendMode

            else -> TransferMode.PeerToPeerMode
        }
        // Operations the user owns count as user-initiated; all others are attributed to the
        // cashier.
        val initiator = if (operationDetails.operation.isMine) {
            Initiator.UserInitiator
        } else {
            Initiator.CashierInitiator
        }
        analytics.track(
            OperationCanceledEvent(
                operationId = operationDetails.id,
                transferMode = transferMode,
                operation = operation,
                initiator = initiator
            )
        )
    }

    private fun setScreenData() {
        viewModelScope.launch {
            // Only the first emission is used. catch handles exceptions thrown by the flow, while
            // the collect block handles failed Result values; both paths stop loading and show the
            // error message.
            getOperationDetailsUseCase(args.operationId)
                .take(1)
                .catch { error ->
                    _screenState.update { it.copy(isLoading = false, errorMessage = error.message) }
                }
                .collect { result ->
                    result.exceptionOrNull()?.let { error ->
                        _screenState.update { it.copy(isLoading = false, errorMessage = error.message) }
                    }
                    result.getOrNull()?.let {
                        val reasons = getCancellationReasonsUseCase(it)
                        // The alert text is set only for buy-side operations already in CONFIRMED
                        // status; any other case stores null.
                        val confirmedAlertText = if (
                            it.operation.isBuySide() && it.operation.status == TransactionStatus.CONFIRMED
                        ) {
                            LocalizableString(
                                getDefault().operationDetailsMessages.category,
                                "BUY_MAKER_CONFIRMED_REQUEST_CANCEL_TEXT"
                            ).resolve()
                        } else {
                            null
                        }
                        // screenData is replaced with a fresh ScreenData, so no reason is selected
                        // and no text is kept after loading.
                        _screenState.update { state ->
                            state.copy(
                                screenData = ScreenData(reasons),
                                isLoading = false,
                                confirmedAlertText = confirmedAlertText,
                                isMine = it.operation.isMine
                            )
                        }
                    }
                }
        }
    }

    fun cancelOperation(cancellationCode: String, cancellationMessage: String) {
        viewModelScope.launch {
            // The analytics event is sent for each value this flow emits, using whatever
            // operationDetailsResponse holds at that moment; when it holds no success data, no
            // event is sent.
            cancelOperationUseCase(
                args.operationId,
                cancellationCode,
                cancellationMessage
            )
                .onEach {
                    val operationDetails = operationDetailsResponse.value.successDataOrNull()
                    operationDetails?.let { sendFlowCanceledEvent(it) }
                }
                .collectErrorsIntoState(_cancelOperationResponse)
        }
    }

    /**
     * Before the reasons have loaded screenData is null, so the safe call drops the text and the
     * state stays without screen data.
     */
    fun updateReasonForCancellation(text: String) {
        _screenState.update { state ->
            state.copy(screenData = state.screenData?.copy(reasonForCancellation = text))
        }
    }

    /**
     * Picking OTHER keeps any text already typed; picking any other reason clears it, so typing
     * "late" under OTHER and then choosing another reason leaves reasonForCancellation null.
     */
    fun updateSelectedReason(reason: CancellationReason) {
        _screenState.update { state ->
            val data = state.screenData ?: return@update state
            state.copy(
                screenData = data.copy(
                    selectedReason = reason,
                    reasonForCancellation = if (reason == CancellationReason.OTHER) data.reasonForCancellation else null
                )
            )
        }
    }

    /**
     * Holds the reasons offered for this operation plus the user's current choice and free text.
     */
    data class ScreenData(
        val cancelReasons: List<CancellationReason>,
        val selectedReason: CancellationReason? = null,
        var reasonForCancellation: String? = null
    )

    /**
     * isLoading starts true and turns false only once the one-shot details read succeeds or fails;
     * isMine stays null until then.
     */
    data class ScreenState(
        val screenData: ScreenData? = null,
        val isLoading: Boolean = true,
        val errorMessage: String? = null,
        val needsToNavigateBack: Boolean = false,
        val confirmedAlertText: String? = null,
        val isMine: Boolean? = null
    )
}
