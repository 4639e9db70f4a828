/*
 * Shows an add/withdraw operation that is in the accepted-cancelled state and lets the user accept
 * or decline the cancellation. The constructor reads the operation from saved state as JSON and
 * parses it. When parsing succeeds, it fills LiveData for the peer display info, the cancel
 * reason, a disclaimer that refreshes every second, and whether to show confirmation instructions.
 * Both button handlers run a use-case Flow and report its progress through the same
 * coordinationRequired LiveData. The screen can use that to hand control to the transaction
 * coordinator.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.core.usecase.peer.BuildPeerDisplayInfoUseCase
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.usecase.operation.details.BuildDisclaimerMessageUseCase
import com.torrerix.android.domain.usecase.operation.details.CancelOperationUseCase
import com.torrerix.android.domain.usecase.operation.details.UpdateOperationStatusUseCase
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.peer.PeerDisplayInfo
import com.torrerix.android.presentation.ui.fragment.coordinator.OperationDetailsListener
import com.torrerix.android.presentation.ui.fragment.coordinator.TransactionCoordinator
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.type.OperationStatus
import com.torrerix.type.OperationType
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddWithdrawAcceptedCanceledViewModel(
    state: SavedStateHandle,
    private val transactionCoordinator: TransactionCoordinator,
    private val updateOperationStatusUseCase: UpdateOperationStatusUseCase,
    private val cancelOperationUseCase: CancelOperationUseCase,
    private val buildPeerDisplayInfoUseCase: BuildPeerDisplayInfoUseCase,
    private val buildDisclaimerMessageUseCase: BuildDisclaimerMessageUseCase,
) : ViewModel() {
    /**
     * Set to true only when the saved operation details are missing or cannot be parsed; it is
     * never reset to false.
     */
    private val _needHandleUnexpectedError = MutableLiveData<Boolean>()
    val needHandleUnexpectedError: LiveData<Boolean> get() = _needHandleUnexpectedError

    private val _peerDisplayInfo = MutableLiveData<PeerDisplayInfo>()
    val peerDisplayInfo: LiveData<PeerDisplayInfo> get() = _peerDisplayInfo

    private val _disclaimerMessage = MutableLiveData<String>()
    val disclaimerMessage: LiveData<String> get() = _disclaimerMessage

    private val _reasonForCancelMessage = MutableLiveData<String>()
    val reasonForCancelMessage: LiveData<String> get() = _reasonForCancelMessage

    private val _showConfirmInstructions = MutableLiveData<Boolean>()
    val showConfirmInstructions: LiveData<Boolean> get() = _showConfirmInstructions

    /**
     * Both onClickAcceptCancel and onClickDeclineCancel write here, so an observer cannot tell
     * which action a Loading, Success or Error value came from.
     */
    private val _coordinationRequired = MutableLiveData<Resource<Boolean>>()
    val coordinationRequired: LiveData<Resource<Boolean>> get() = _coordinationRequired

    /**
     * Assigned only when parsing in init succeeds. The click handlers read it, so they must not
     * run after the error path, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var operationDetails: OperationDetails

    init {
        // Reads the value stored under the "operation_details" key. Kotlin's typed get on
        // SavedStateHandle yields null if the key is absent, and Gson then never runs.
        val operationDetailsString: String? = state["operation_details"]
        // A parse failure is logged and treated like missing details
        val parsedOperationDetails: OperationDetails? = operationDetailsString?.let { json ->
            runCatching { Gson().fromJson(json, OperationDetails::class.java) }
                .onFailure { error ->
                    Logger.log(
                        LogLevel.ERROR,
                        error,
                        "Error trying to parse model '${OperationDetails::class.simpleName}': ${error.message}"
                    )
                }
                .getOrNull()
        }

        // Covers both a missing string and a failed parse. In that case no other LiveData is
        // populated.
        if (parsedOperationDetails == null) {
            _needHandleUnexpectedError.value = true
        } else {
            operationDetails = parsedOperationDetails

            // A missing operation counts as not mine, which affects every builder below.
            val isMine = operationDetails.operation?.isMine ?: false

            buildPeerDisplayInfo(operationDetails, isMine)
            buildReasonForCancelMessage(operationDetails, isMine)
            setupDisclaimer(operationDetails, isMine)
            setupInstructions(operationDetails, isMine)
        }
    }

    private fun buildPeerDisplayInfo(
        operationDetails: OperationDetails,
        isMine: Boolean
    ) {
        _peerDisplayInfo.value = buildPeerDisplayInfoUseCase.build(operationDetails, isMine)
    }

    private fun buildReasonForCancelMessage(
        operationDetails: OperationDetails,
        isMine: Boolean
    ) {
        // The reason text appears only when this user must confirm the cancellation and a
        // cancellation code is present. If the code is null, the LiveData keeps no value.
        if (shouldConfirmCancellation(operationDetails, isMine)) {
            // Localize
            operationDetails.operation?.cancelationData?.cancelationCode?.let {
                _reasonForCancelMessage.value = LocalizedStrings.localize(it)
            }
        }
    }

    private fun setupDisclaimer(
        operationDetails: OperationDetails,
        isMine: Boolean
    ) {
        // Recomputes the disclaimer once per second until viewModelScope is cancelled when the
        // ViewModel is cleared. The third argument is true only for SELL operations.
        viewModelScope.launch {
            while (true) {
                _disclaimerMessage.value = buildDisclaimerMessageUseCase(
                    operationDetails,
                    isMine,
                    operationDetails.operation?.operationType == OperationType.SELL
                )
                delay(DISCLAIMER_REFRESH_TIME_MILLIS)
            }
        }
    }

    private fun setupInstructions(
        operationDetails: OperationDetails,
        isMine: Boolean
    ) {
        _showConfirmInstructions.value = shouldConfirmCancellation(operationDetails, isMine)
    }

    /**
     * Returns true for a BUY operation the user owns, or a SELL operation the user does not own.
     * For example, BUY with isMine = false gives false. A null operation type always gives false.
     */
    private fun shouldConfirmCancellation(
        operationDetails: OperationDetails,
        isMine: Boolean): Boolean {
        val operationType = operationDetails.operation?.operationType
        if (operationType == OperationType.BUY && isMine) {
            return true
        } else if (operationType == OperationType.SELL && !isMine) {
            return true
        }
        return false
    }

    /**
     * Delegates to the coordinator with the details passed by the caller, not the parsed
     * operationDetails field.
     */
    fun coordinateStateChange(
        operationDetails: OperationDetails,
        fragmentCoordinator: OperationDetailsListener
    ) {
        transactionCoordinator.coordinate(operationDetails, fragmentCoordinator)
    }

    /**
     * Cancels using the operation id, or an empty string if the id is null. The two remaining
     * arguments are passed as empty strings.
     */
    fun onClickAcceptCancel() {
        viewModelScope.launch {
            cancelOperationUseCase.cancelOperation(
                operationDetails.operation?.id.orEmpty(),
                "",
                ""
            ).onStart {
                // onStart emits Loading before the use-case Flow runs. catch turns any upstream
                // exception into an Error through ErrorMapper. Every emitted Boolean becomes a
                // Success.
                _coordinationRequired.value = Resource.Loading()
            }.catch {
                _coordinationRequired.value = Resource.Error(ErrorMapper.map(it))
            }.collect {
                _coordinationRequired.value = Resource.Success(it)
            }
        }
    }

    /**
     * Declining the cancellation moves the operation to MEDIATION status. It reports Loading,
     * Error and Success the same way as onClickAcceptCancel.
     */
    fun onClickDeclineCancel() {
        viewModelScope.launch {
            updateOperationStatusUseCase.updateOperationStatus(
                operationDetails.operation?.id.orEmpty(),
                OperationStatus.MEDIATION
            ).onStart {
                _coordinationRequired.value = Resource.Loading()
            }.catch {
                _coordinationRequired.value = Resource.Error(ErrorMapper.map(it))
            }.collect {
                _coordinationRequired.value = Resource.Success(it)
            }
        }
    }

    companion object {
        /**
         * The disclaimer loop waits 1000 ms between refreshes.
         */
        private const val DISCLAIMER_REFRESH_TIME_MILLIS = 1000L
    }
}
