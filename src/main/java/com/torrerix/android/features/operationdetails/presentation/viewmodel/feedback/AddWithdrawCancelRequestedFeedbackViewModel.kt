/*
 * Builds and updates the state of a screen where a party has asked to cancel an operation and the
 * user either accepts or declines. initWithOperationDetails must run first: it fills the title,
 * cancellation reason, instructions heading and stored details, and the later calls read the
 * operation id back from that stored state. Accepting runs the cancel use case and declining runs
 * the mediation request. Both flows raise the reload flag on each emission and store their outcome
 * as the cancel response. The screen lowers the reload flag again through
 * onReloadOperationDetailsCalled.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cancelusecase.CancelOperationUseCase
import app.dispute.GetOperationCancellationReasonUseCase
import app.operation.details.OperationDetails as OperationData
import app.operation.details.OperationDetails2
import di.getDefault
import app.domain.enums.TransactionType
import flowstate.asResultFlow
import flowstate.resultFlowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import mediation.RequestMediateOperationUseCase
import resolver.resolveString
import app.operation.state.WithdrawRequestCanceledScreenState
import app.transaction.summary.transactionHeader
import operationutils.isBuySide as isBuyOrSellSide

class AddWithdrawCancelRequestedFeedbackViewModel(
    private val getOperationCancellationReasonUseCase: GetOperationCancellationReasonUseCase,
    private val cancelOperationUseCase: CancelOperationUseCase,
    private val requestMediateOperationUseCase: RequestMediateOperationUseCase,
) : ViewModel() {

    private val _screenState = MutableStateFlow(WithdrawRequestCanceledScreenState())
    val screenState = _screenState.asStateFlow()

    fun initWithOperationDetails(operationDetails: OperationData) {
        val title = operationDetails.operation.transactionHeader()
        val cancelReason = getOperationCancellationReasonUseCase(operationDetails)

        // The heading depends on operation type and isMine; for example a SELL with isMine false,
        // or any type other than BUY or SELL, falls to the else branch and gets the sell taker
        // text.
        val instructionsTitle = when {
            operationDetails.operation.operationType == TransactionType.BUY && operationDetails.operation.isMine -> resolveString(LocalizableString(getDefault().localeSettings.language, "BUY_MAKER_CANCELLATION_REQUESTED"))
            operationDetails.operation.operationType == TransactionType.BUY && !operationDetails.operation.isMine -> resolveString(LocalizableString(getDefault().localeSettings.language, "BUY_TAKER_CANCEL_REQUESTED_HEADER"))
            operationDetails.operation.operationType == TransactionType.SELL && operationDetails.operation.isMine -> resolveString(LocalizableString(getDefault().localeSettings.language, "SELL_MAKER_CANCEL_REQUESTED_HEADER"))
            else -> resolveString(LocalizableString(getDefault().localeSettings.language, "SELL_TAKER_CANCELLATION_REQUESTED"))
        }

        // The details must be an OperationDetails2, since the cast below throws otherwise;
        // confirmation is asked only when isBuyOrSellSide holds.
        _screenState.update {
            it.copy(
                title = title,
                cancelReason = cancelReason,
                instructionsTitle = instructionsTitle,
                operationDetails = operationDetails as OperationDetails2,
                shouldConfirmCancellation = operationDetails.operation.isBuyOrSellSide(),
            )
        }
    }

    fun onAcceptCancel() {
        viewModelScope.launch {
            // Reads the id from the state stored by initWithOperationDetails; if no details were
            // stored, orEmpty supplies the id.
            val operationID = screenState.value.operationDetails?.id.orEmpty()
            cancelOperationUseCase(
                operationID,
                "",
                "",
            )
                .onEach {
                    // Every emission, not just the first, sets isLoading, which the private copy
                    // below maps to shouldReloadOperationDetails.
                    _screenState.update {
                        it.copy(isLoading = true)
                    }
                }
                .asResultFlow()
                .collect { result ->
                    _screenState.update {
                        it.copy(
                            loadResult = result,
                        )
                    }
                }
        }
    }

    fun onDeclineCancel() {
        viewModelScope.launch{
            // Unlike accept, the use case call is wrapped by resultFlowOf rather than converted
            // with asResultFlow, but its results are stored the same way.
            resultFlowOf {
                val operationID = screenState.value.operationDetails?.id.orEmpty()
                requestMediateOperationUseCase(operationID)
            }
                .onEach {
                    _screenState.update {
                        it.copy(isLoading = true)
                    }
                }
                .collect { result ->
                    _screenState.update {
                        it.copy(
                            loadResult = result,
                        )
                    }
                }
        }
    }

    /**
     * Lowers the reload flag that accept or decline raised, leaving the stored cancel response as
     * it is.
     */
    fun onReloadOperationDetailsCalled() {
        _screenState.update { it.copy(isLoading = false) }
    }

}

// The view model's writes of another state version: the screen reloads the details while `isLoading`
// (its `shouldReloadOperationDetails`), and the answer to the accept or decline is the state's `addressCancelResponse`.
private fun WithdrawRequestCanceledScreenState.copy(
    isLoading: Boolean = shouldReloadOperationDetails,
    loadResult: app.message.handler.LoadResult<*> = addressCancelResponse,
) = copy(shouldReloadOperationDetails = isLoading, addressCancelResponse = loadResult)
