/*
 * Backs the screen for an accepted add/withdraw operation, always building its text with the sell
 * flag set and the deposit flag cleared. Three LiveData streams carry state to the UI: the
 * sent-confirmation status, the disclaimer text and the reminder state. The confirm and reminder
 * actions collect a use-case Flow in viewModelScope, publishing Loading on start, Success for each
 * emitted value and an Error mapped by ErrorMapper on failure. The setup methods return built
 * content directly, except the disclaimer, which is pushed through LiveData by a repeating loop.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.common.domain.usecase.BuildPeerDisplayInfoUseCase
import com.torrerix.android.data.model.Resource
import com.torrerix.android.core.domain.addwithdraw.usecase.BuildCancelMessageUseCase
import com.torrerix.android.core.domain.addwithdraw.usecase.BuildDisclaimerMessageUseCase
import com.torrerix.android.core.domain.addwithdraw.usecase.BuildFirstInstructionBlockUseCase
import com.torrerix.android.core.domain.addwithdraw.usecase.BuildSecondInstructionBlockUseCase
import com.torrerix.android.core.domain.addwithdraw.usecase.ConfirmOperationSentUseCase
import com.torrerix.android.core.domain.addwithdraw.usecase.SendReminderToPeerUseCase
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.type.OperationStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddAcceptedMakerViewModel(
    private val buildDisclaimerMessageUseCase: BuildDisclaimerMessageUseCase,
    private val buildPeerDisplayInfoUseCase: BuildPeerDisplayInfoUseCase,
    private val buildFirstInstructionBlockUseCase: BuildFirstInstructionBlockUseCase,
    private val buildSecondInstructionBlockUseCase: BuildSecondInstructionBlockUseCase,
    private val buildCancelMessageUseCase: BuildCancelMessageUseCase,
    private val confirmOperationSentUseCase: ConfirmOperationSentUseCase,
    private val sendReminderToPeerUseCase: SendReminderToPeerUseCase
) : ViewModel() {

    /**
     * Each confirmOperationSent call emits Loading, then a Success per emitted status or one
     * Error.
     */
    private val _confirmOperationSentResponse = MutableLiveData<Resource<OperationStatus>>()
    val confirmOperationSentResponse: LiveData<Resource<OperationStatus>> =
        _confirmOperationSentResponse

    private val _disclaimerMessage = MutableLiveData<String>()
    val disclaimerMessage: LiveData<String> = _disclaimerMessage

    /**
     * Starts as Success(false), so observers see a settled "not sent" state before any reminder is
     * requested.
     */
    private val _reminderSent = MutableLiveData<Resource<Boolean>>(Resource.Success(false))
    val reminderSent: LiveData<Resource<Boolean>> = _reminderSent

    fun confirmOperationSent(
        id: String,
        confirmationMessage: String
    ) {
        // viewModelScope runs on the main dispatcher, which allows the direct value assignments
        // below, and cancels collection when the ViewModel is cleared.
        viewModelScope.launch {
            confirmOperationSentUseCase.confirmOperationSent(id, confirmationMessage)
                .onStart { _confirmOperationSentResponse.value = Resource.Loading() }
                .catch {
                    // Any exception from the Flow ends collection here; no Success follows after
                    // an Error.
                    _confirmOperationSentResponse.value =
                        Resource.Error(error = ErrorMapper.mapError(error = it))
                }
                .collect {
                    _confirmOperationSentResponse.value = Resource.Success(it)
                }
        }
    }

    /**
     * Passes straight through to OperationDetailsUtils, so the result may be null.
     */
    fun getPaymentMethodName(operationDetails: OperationDetails): String? {
        return OperationDetailsUtils.getPaymentMethodName(operationDetails)
    }

    fun sendReminderToPeer(operationDetailsId: String) {
        viewModelScope.launch {
            sendReminderToPeerUseCase.send(operationDetailsId)
                .onStart { _reminderSent.value = Resource.Loading() }
                .catch {
                    // Unlike the other branches, the error goes through postValue, so observers
                    // get it on a later main-loop pass rather than at once.
                    _reminderSent.postValue(Resource.Error(ErrorMapper.mapError(error = it)))
                }
                .collect {
                    _reminderSent.value = Resource.Success(it)
                }
        }
    }

    /**
     * Built synchronously; nothing is stored in the ViewModel.
     */
    fun setupCancelMessage(operationDetails: OperationDetails) =
        buildCancelMessageUseCase.invoke(operationDetails)

    /**
     * Each call starts its own loop, so calling it twice leaves two loops writing to the same
     * LiveData.
     */
    fun setupDisclaimer(operationDetails: OperationDetails) {
        viewModelScope.launch {
            // Rebuilds the disclaimer every second while the scope is active
            while (true) {
                _disclaimerMessage.value = buildDisclaimerMessageUseCase.invoke(
                    operation = operationDetails,
                    isSell = true,
                    isDeposit = false
                )
                // delay is a suspension point, so clearing the scope cancels the loop here; the
                // text is recomputed from the same operationDetails each pass.
                delay(1000)
            }
        }
    }

    /**
     * Returned directly to the caller with the same fixed sell and non-deposit flags.
     */
    fun setupFirstInstructionBlock(operationDetails: OperationDetails) =
        buildFirstInstructionBlockUseCase.invoke(
            operation = operationDetails,
            isSell = true,
            isDeposit = false
        )

    /**
     * Passes only the sell flag; this use case takes no deposit flag.
     */
    fun setupPeerDisplayInfo(operationDetails: OperationDetails) =
        buildPeerDisplayInfoUseCase.invoke(
            operation = operationDetails,
            isSell = true
        )

    /**
     * Returns null when the operation has no note; otherwise it builds the block from that note
     * and a payment method name that may itself be null.
     */
    fun setupSecondInstructionsBlock(operationDetails: OperationDetails): InstructionsInfo? =
        OperationDetailsUtils.getOperationNote(operation = operationDetails)?.let {
            buildSecondInstructionBlockUseCase.invoke(
                operationNote = it,
                paymentMethod = OperationDetailsUtils.getPaymentMethodName(operationDetails),
                isSell = true,
                isDeposit = false
            )
        }
}
