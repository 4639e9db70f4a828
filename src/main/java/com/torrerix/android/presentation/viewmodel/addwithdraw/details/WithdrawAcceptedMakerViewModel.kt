/*
 * Backs one screen of an accepted withdrawal operation: it exposes LiveData streams for the
 * disclaimer, the confirm modal, the confirm-sent result, a mediation request and a peer reminder,
 * plus synchronous builders for the other display models. Each action launches a coroutine in
 * viewModelScope and collects a use-case Flow, turning its start, failure and emitted values into
 * Resource.Loading, Resource.Error (through ErrorMapper) and Resource.Success. No operation state
 * is stored; every call receives the operation details or id it needs. onConfirmRequestedByUser
 * relies on setupSecondInstructionsBlock to choose how the confirm modal is produced.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrerix.android.common.usecase.peer.BuildPeerDisplayInfoUseCase
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.usecase.withdraw.details.BuildCancelMessageUseCase
import com.torrerix.android.domain.usecase.withdraw.details.BuildDisclaimerMessageUseCase
import com.torrerix.android.domain.usecase.withdraw.details.BuildFirstInstructionBlockUseCase
import com.torrerix.android.domain.usecase.withdraw.details.BuildSecondInstructionBlockUseCase
import com.torrerix.android.domain.usecase.withdraw.details.ConfirmOperationSentUseCase
import com.torrerix.android.domain.usecase.withdraw.details.ConfirmationModalCreatorUseCase
import com.torrerix.android.domain.usecase.withdraw.details.GetConfirmModalBasedOnPaymentMethodUseCase
import com.torrerix.android.domain.usecase.withdraw.details.RequestMediateOperationUseCase
import com.torrerix.android.domain.usecase.withdraw.details.SendReminderToPeerUseCase
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.type.OperationStatus
import api.graphql.dto.OperationDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * All collaborators arrive through the constructor, so the class holds only the LiveData fields
 * and no cached operation data.
 */
class WithdrawAcceptedMakerViewModel(
    private val buildDisclaimerMessageUseCase: BuildDisclaimerMessageUseCase,
    private val buildPeerDisplayInfoUseCase: BuildPeerDisplayInfoUseCase,
    private val buildFirstInstructionBlockUseCase: BuildFirstInstructionBlockUseCase,
    private val buildSecondInstructionBlockUseCase: BuildSecondInstructionBlockUseCase,
    private val buildCancelMessageUseCase: BuildCancelMessageUseCase,
    private val getConfirmModalBasedOnPaymentMethodUseCase: GetConfirmModalBasedOnPaymentMethodUseCase,
    private val confirmationModalCreatorUseCase: ConfirmationModalCreatorUseCase,
    private val confirmOperationSentUseCase: ConfirmOperationSentUseCase,
    private val requestMediateOperationUseCase: RequestMediateOperationUseCase,
    private val sendReminderToPeerUseCase: SendReminderToPeerUseCase
) : ViewModel() {

    private val _disclaimerMessage = MutableLiveData<String>()
    val disclaimerMessage: LiveData<String> = _disclaimerMessage

    private val _confirmModalDisplayInfo = MutableLiveData<Resource<ModalInfo>>()
    val confirmModalDisplayInfo: LiveData<Resource<ModalInfo>> = _confirmModalDisplayInfo

    private val _confirmOperationSentResponse = MutableLiveData<Resource<OperationStatus>>()
    val confirmOperationSentResponse: LiveData<Resource<OperationStatus>> = _confirmOperationSentResponse

    private val _wasMediationRequestSuccessfully = MutableLiveData<Resource<Boolean>>()
    val wasMediationRequestSuccessfully: LiveData<Resource<Boolean>> = _wasMediationRequestSuccessfully

    /**
     * Starts as Success(false) rather than empty, so an observer sees a settled, not-sent state
     * before any reminder is requested.
     */
    private val _reminderSent = MutableLiveData<Resource<Boolean>>(Resource.Success(false))
    val reminderSent: LiveData<Resource<Boolean>> = _reminderSent

    /**
     * viewModelScope runs on the main dispatcher, so writing LiveData.value directly is allowed
     * here. Observers get Loading first, then one Success per status the Flow emits, or a single
     * mapped Error if the Flow throws.
     */
    fun confirmOperationReceived(operationId: String, extraInformation: String) {
        viewModelScope.launch {
            confirmOperationSentUseCase.confirmOperationSent(operationId, extraInformation)
                .onStart { _confirmOperationSentResponse.value = Resource.Loading() }
                .catch { _confirmOperationSentResponse.value = Resource.Error(ErrorMapper.map(it)) }
                .collect { status ->
                    _confirmOperationSentResponse.value = Resource.Success(status)
                }
        }
    }

    fun getPaymentMethodName(operationDetails: OperationDto.OperationDetails): String =
        OperationDetailsUtils.getPaymentMethodName(operationDetails)

    /**
     * A null id skips everything: no Loading is emitted and wasMediationRequestSuccessfully keeps
     * its last value. Otherwise the mediation request is sent with a fixed reason string and a
     * one-element tag list.
     */
    fun onChargebackDeclined(operationDetailsId: String?) {
        viewModelScope.launch {
            operationDetailsId?.let {
                requestMediateOperationUseCase.invoke(
                    operationDetailsId,
                    "CANCELLATION_REASONS:CHARGEBACK_RISK_DECLINED",
                    listOf("chargeback_risk_rejected")
                )
                    .onStart {
                        _wasMediationRequestSuccessfully.value = Resource.Loading()
                    }
                    .catch { throwable ->
                        _wasMediationRequestSuccessfully.value =
                            Resource.Error(ErrorMapper.map(throwable))
                    }
                    .collect { success ->
                        _wasMediationRequestSuccessfully.value = Resource.Success(success)
                    }
            }
        }
    }

    /**
     * The instructions block is built on the calling thread before the coroutine starts. Its
     * confirmationAction chooses the path: when present, the modal comes from the payment-method
     * Flow with Loading, Error and Success states; when absent, including when there is no
     * operation note and the block is null, a modal is built directly and posted as a single
     * Success with no Loading state.
     */
    fun onConfirmRequestedByUser(
        operationDetails: OperationDto.OperationDetails,
        identityConfirmation: String
    ) {
        val instructionsInfo = setupSecondInstructionsBlock(operationDetails)

        // Because this coroutine runs on Dispatchers.IO, every LiveData update below uses
        // postValue, since setting value is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            if (instructionsInfo?.confirmationAction != null) {
                getConfirmModalBasedOnPaymentMethodUseCase.invoke(
                    identityConfirmation,
                    operationDetails,
                    true
                )
                    .onStart {
                        _confirmModalDisplayInfo.postValue(Resource.Loading())
                    }
                    .catch {
                        _confirmModalDisplayInfo.postValue(
                            Resource.Error(
                                ErrorMapper.map(it)
                            )
                        )
                    }
                    .collect {
                        _confirmModalDisplayInfo.postValue(Resource.Success(it))
                    }
            } else {
                _confirmModalDisplayInfo.postValue(
                    Resource.Success(
                        confirmationModalCreatorUseCase.getConfirmModal(operationDetails, true)
                    )
                )
            }
        }
    }

    /**
     * onStart and collect write value on the main dispatcher, while a failure goes through
     * postValue and reaches observers on a later main-thread pass.
     */
    fun sendReminderToPeer(operationDetailsId: String) {
        viewModelScope.launch {
            sendReminderToPeerUseCase.send(operationDetailsId)
                .onStart {
                    _reminderSent.value = Resource.Loading()
                }
                .catch {
                    _reminderSent.postValue(Resource.Error(ErrorMapper.map(it)))
                }
                .collect {
                    _reminderSent.value = Resource.Success(it)
                }
        }
    }

    /**
     * Runs synchronously on the caller's thread and returns the use case's string unchanged.
     */
    fun setupCancelMessage(operationDetails: OperationDto.OperationDetails): String =
        buildCancelMessageUseCase.invoke(operationDetails)

    /**
     * Each call starts its own endless loop in viewModelScope; it ends only when that scope is
     * cancelled as the ViewModel is cleared. The same operationDetails object is reused on every
     * pass, so only values the use case derives from the current time change.
     */
    fun setupDisclaimer(operationDetails: OperationDto.OperationDetails) {
        viewModelScope.launch {
            // Rebuild the disclaimer every second so time-based text stays current
            while (true) {
                _disclaimerMessage.postValue(
                    buildDisclaimerMessageUseCase.invoke(
                        operationDetails,
                        true,
                        true
                    )
                )
                // delay suspends the loop and is where cancellation is checked, which lets the
                // endless loop stop.
                delay(1000L)
            }
        }
    }

    /**
     * Plain synchronous delegation that passes two fixed true flags through to the use case.
     */
    fun setupFirstInstructionBlock(operationDetails: OperationDto.OperationDetails): FirstInstructionBlock =
        buildFirstInstructionBlockUseCase.invoke(operationDetails, true, true)

    fun setupPeerDisplayInfo(operationDetails: OperationDto.OperationDetails): PeerDisplayInfo =
        buildPeerDisplayInfoUseCase.invoke(operationDetails, true)

    /**
     * Returns null as soon as OperationDetailsUtils finds no operation note, and the payment
     * method name is then never looked up. Otherwise the note and name are passed on with two
     * fixed true flags.
     */
    fun setupSecondInstructionsBlock(operationDetails: OperationDto.OperationDetails): InstructionsInfo? {
        val operationNote = OperationDetailsUtils.getOperationNote(operationDetails) ?: return null
        val paymentMethodName = OperationDetailsUtils.getPaymentMethodName(operationDetails)

        return buildSecondInstructionBlockUseCase.invoke(
            operationNote,
            paymentMethodName,
            true,
            true
        )
    }
}
