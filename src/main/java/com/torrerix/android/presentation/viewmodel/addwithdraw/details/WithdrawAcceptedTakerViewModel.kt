/*
 * Presentation state for the taker side of an accepted withdrawal. The setup methods turn an
 * OperationDetails into display values right away, passing fixed taker flags to the use cases. The
 * disclaimer, the reminder and the send confirmation are instead exposed as LiveData that
 * coroutines in viewModelScope update. The reminder and confirmation calls share one pattern:
 * collect a flow, set Loading when it starts, Error if it throws, and Success for each emitted
 * value. Clearing the ViewModel cancels the disclaimer loop and any flow still being collected.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.core.usecase.details.BuildPeerDisplayInfoUseCase
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.usecase.addwithdraw.details.BuildCancelMessageUseCase
import com.torrerix.android.domain.usecase.addwithdraw.details.BuildDisclaimerMessageUseCase
import com.torrerix.android.domain.usecase.addwithdraw.details.BuildFirstInstructionBlockUseCase
import com.torrerix.android.domain.usecase.addwithdraw.details.BuildSecondInstructionBlockUseCase
import com.torrerix.android.domain.usecase.addwithdraw.details.ConfirmOperationSentUseCase
import com.torrerix.android.domain.usecase.addwithdraw.details.SendReminderToPeerUseCase
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.utils.error.toMessage
import com.torrerix.type.OperationStatus
import api.graphql.dto.OperationDto.OperationDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Withdrawal taker: builds the details blocks, sends reminders and confirms the operation was sent
 */
class WithdrawAcceptedTakerViewModel(
    private val buildDisclaimerMessageUseCase: BuildDisclaimerMessageUseCase,
    private val buildPeerDisplayInfoUseCase: BuildPeerDisplayInfoUseCase,
    private val buildFirstInstructionBlockUseCase: BuildFirstInstructionBlockUseCase,
    private val buildSecondInstructionBlockUseCase: BuildSecondInstructionBlockUseCase,
    private val buildCancelMessageUseCase: BuildCancelMessageUseCase,
    private val confirmOperationSentUseCase: ConfirmOperationSentUseCase,
    private val sendReminderToPeerUseCase: SendReminderToPeerUseCase
) : ViewModel() {

    /**
     * Only the loop in setupDisclaimer writes this, so it holds no value until that method is
     * called.
     */
    private val _disclaimerMessage = MutableLiveData<String>()

    /**
     * Withdrawal Taker confirm disclaimer message
     */
    val disclaimerMessage: LiveData<String> = _disclaimerMessage

    /**
     * Null until confirmOperationSent first runs, then Loading, followed by either Success for
     * each emitted status or Error if the flow throws.
     */
    private val _confirmOperationSentResponse = MutableLiveData<Resource<OperationStatus>?>()

    /**
     * Withdrawal Taker confirm operation sent Response
     */
    val confirmOperationSentResponse: LiveData<Resource<OperationStatus>?> =
        _confirmOperationSentResponse

    /**
     * Starts as Success(false), so observers see a not-sent state before any reminder request
     * instead of an empty value.
     */
    private val _reminderSent = MutableLiveData<Resource<Boolean>?>(Resource.Success(false))

    /**
     * Withdrawal Taker send reminder resource
     */
    val reminderSent: LiveData<Resource<Boolean>?> = _reminderSent

    /**
     * prepare Cancel message
     */
    fun setupCancelMessage(operationDetails: OperationDetails):String?{
        return buildCancelMessageUseCase(operationDetails)
    }

    /**
     * prepare Disclaimer, refreshed every second
     */
    fun setupDisclaimer(operationDetails: OperationDetails) {
        // Each call starts its own loop. The loop runs until viewModelScope is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            while (true) {
                // The message is rebuilt from the same OperationDetails on every tick. Setting
                // value directly works because viewModelScope runs on the main dispatcher.
                _disclaimerMessage.value = buildDisclaimerMessageUseCase(
                    operationDetails,
                    enteredAmount = false,
                    taker = true
                )
                // delay suspends rather than blocks, and it is where the loop notices
                // cancellation.
                delay(1000L)
            }
        }
    }

    /**
     * prepare Peer Details
     */
    fun setupPeerDisplayInfo(operationDetails: OperationDetails): PeerDisplayInfo? {
        // isSender = false builds the peer info from the taker's point of view.
        return buildPeerDisplayInfoUseCase.invoke(
            operationDetails,
            isSender = false
        )
    }

    /**
     * prepare First Instruction Block
     */
    fun setupFirstInstructionBlock(operationDetails: OperationDetails): FirstInstructionBlock? {
        return buildFirstInstructionBlockUseCase(operationDetails, false, true)
    }

    /**
     * prepare Second Instruction Block
     */
    fun setupSecondInstructionsBlock(operationDetails: OperationDetails): InstructionsInfo? {
        // A missing note returns null at once, so the block is not built and the payment method
        // name is never looked up.
        val note = OperationDetailsUtils.getOperationNote(operationDetails) ?: return null
        val paymentMethodName = OperationDetailsUtils.getPaymentMethodName(operationDetails)
        // These are the same taker flags as the disclaimer uses: sender false, taker true.
        return buildSecondInstructionBlockUseCase(
            note = note,
            paymentMethodName = paymentMethodName,
            senderConfirmYn = false,
            takerConfirmYn = true
        )
    }

    /**
     * prepare Payment Method name
     */
    fun getPaymentMethodName(operationDetails: OperationDetails): String {
        // This is the same lookup setupSecondInstructionsBlock uses, so both report the same name.
        return OperationDetailsUtils.getPaymentMethodName(operationDetails)
    }

    /**
     * Send Reminder to Peer
     * @param operationDetailsId used to send reminder
     */
    fun sendReminderToPeer(operationDetailsId: String) {
        viewModelScope.launch {
            // onStart runs before the request, so Loading shows first. catch handles only upstream
            // exceptions. After Error the flow completes without a Success.
            sendReminderToPeerUseCase.send(operationDetailsId)
                .onStart { _reminderSent.value = Resource.Loading() }
                .catch { throwable ->
                    _reminderSent.postValue(Resource.Error(throwable.toMessage()))
                }
                .collect { booleanResponse ->
                    _reminderSent.value = Resource.Success(booleanResponse)
                }
        }
    }

    /**
     * Confirms that the operation with this id was sent, together with the message, and reports
     * progress and the resulting OperationStatus through confirmOperationSentResponse.
     */
    fun confirmOperationSent(
        id: String,
        confirmationMessage: String
    ) {
        viewModelScope.launch {
            confirmOperationSentUseCase.confirmOperationSent(id, confirmationMessage)
                .onStart {
                    _confirmOperationSentResponse.value = Resource.Loading()
                }
                .catch {
                    // Error replaces the Loading value, and the response stays at Error because
                    // the flow ends after catch.
                    _confirmOperationSentResponse.value = Resource.Error(it.toMessage())
                }
                .collect {
                    // Each emitted status overwrites the previous value, so observers see the
                    // latest one.
                    _confirmOperationSentResponse.value = Resource.Success(it)
                }
        }
    }
}
