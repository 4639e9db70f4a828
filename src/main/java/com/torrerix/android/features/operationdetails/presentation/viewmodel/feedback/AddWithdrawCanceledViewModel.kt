/*
 * Fills the state of a screen for an operation that is already cancelled, in a single
 * initWithOperationDetails call that also clears the loading flag.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback

import androidx.lifecycle.ViewModel
import app.dispute.GetOperationCancellationReasonUseCase
import app.operation.details.OperationDetails as OperationData
import app.operation.details.OperationDetails2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.operation.state.AddWithdrawCanceledScreenState
import app.transaction.summary.transactionHeader

class AddWithdrawCanceledViewModel(
    private val getOperationCancellationReasonUseCase: GetOperationCancellationReasonUseCase,
) : ViewModel() {

    private val _screenState = MutableStateFlow(AddWithdrawCanceledScreenState())
    val screenState = _screenState.asStateFlow()

    fun initWithOperationDetails(operationDetails: OperationData) {
        // The safe cast yields null for details that are not OperationDetails2, and then
        // operationHasPeer is false.
        val details = operationDetails as? OperationDetails2
        val title = operationDetails.operation.transactionHeader()
        val cancelReason = getOperationCancellationReasonUseCase(operationDetails)
        _screenState.update {
            // isCashier is true exactly when isMine is false, and operationHasPeer needs both a
            // successful cast and a non-null secondParty.
            it.copy(
                title = title,
                cancelReason = cancelReason,
                operationId = operationDetails.id,
                isCashier = operationDetails.operation.isMine.not(),
                operationHasPeer = details?.peer != null,
                isLoading = false
            )
        }
    }

}

// The view model's read of another details version: the P2P operation's other party.
private val OperationDetails2.peer get() = operation.secondParty
