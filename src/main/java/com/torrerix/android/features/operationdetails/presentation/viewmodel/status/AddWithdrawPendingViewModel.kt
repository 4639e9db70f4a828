/*
 * Builds the pending-screen content for an add or withdraw operation and publishes it through a
 * read-only state flow. initWithOperationDetails reads the transaction type to choose the add
 * branch or the withdraw branch. It then sets the title, note, six animated steps, deadline and
 * waitingForC2C flag in one state update. Two private builders supply the step lists and resolve
 * their localized text each time they run.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status

import app.addwithdraw.AddWithdrawPendingInstructionStep
import app.addwithdraw.AddWithdrawPendingScreenState
import androidx.lifecycle.ViewModel
import di.getDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import lottie.LottieRes
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import resolver.resolve
import app.domain.enums.TransactionType

class AddWithdrawPendingViewModel : ViewModel() {

    /**
     * Each update copies the previous state, so fields that initWithOperationDetails doesn't set
     * keep their earlier values.
     */
    private val _screenState = MutableStateFlow(AddWithdrawPendingScreenState())
    val screenState = _screenState.asStateFlow()

    /**
     * Pairs each of the six add animations with its caption in display order. The text is resolved
     * when the list is built, not when it is shown.
     */
    private fun getAddInstructionSteps(): List<AddWithdrawPendingInstructionStep> {
        return listOf(
            AddWithdrawPendingInstructionStep(
                LottieRes.ADD_STEP_1,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_STEP_1").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.ADD_STEP_2,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_STEP_2").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.ADD_STEP_3,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_STEP_3").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.ADD_STEP_4,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_STEP_4").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.ADD_STEP_5,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_STEP_5").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.ADD_STEP_6,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_STEP_6").resolve(),
            ),
        )
    }

    /**
     * Follows the add builder, using the withdraw animations and their keys, so step n again pairs
     * animation n with caption n.
     */
    private fun getWithdrawInstructionSteps(): List<AddWithdrawPendingInstructionStep> {
        return listOf(
            AddWithdrawPendingInstructionStep(
                LottieRes.WITHDRAW_STEP_1,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_W_STEP_1").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.WITHDRAW_STEP_2,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_W_STEP_2").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.WITHDRAW_STEP_3,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_W_STEP_3").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.WITHDRAW_STEP_4,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_W_STEP_4").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.WITHDRAW_STEP_5,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_W_STEP_5").resolve(),
            ),
            AddWithdrawPendingInstructionStep(
                LottieRes.WITHDRAW_STEP_6,
                LocalizableString(getDefault().operationsMessages.bundle, "P2P_ANIMATION_W_STEP_6").resolve(),
            ),
        )
    }

    /**
     * Can be called again; each call recomputes all five fields it sets. update may re-run its
     * lambda if another write lands at the same time, so the lambda only derives values.
     */
    fun initWithOperationDetails(operationDetails: OperationDetails) {
        _screenState.update { state ->
            val deadline = (operationDetails as? OperationDetails2)?.timeToLive?.deadline
            // Only BUY counts as add; every other type value gets the withdraw title, note and
            // steps.
            val isBuyTransaction = operationDetails.operation.operationType == TransactionType.BUY
            val title = when {
                isBuyTransaction -> LocalizableString(getDefault().amountMessages.bundle, "ADD_HEADER").resolve()
                else -> LocalizableString(getDefault().amountMessages.bundle, "WITHDRAW_HEADER").resolve()
            }
            val subtitle = when {
                isBuyTransaction -> LocalizableString(getDefault().operationsMessages.bundle, "ADD_PENDING_NOTE").resolve()
                else -> LocalizableString(getDefault().operationsMessages.bundle, "WITHDRAW_PENDING_NOTE").resolve()
            }
            val getInstructionSteps = when {
                isBuyTransaction -> getAddInstructionSteps()
                else -> getWithdrawInstructionSteps()
            }
            // Example: a BUY operation passed as plain OperationDetails gets the add header, add
            // note and add steps, with deadline null and waitingForC2C false.
            state.copy(
                title = title,
                note = subtitle,
                instructionSteps = getInstructionSteps,
                deadline = deadline,
                waitingForC2C = (operationDetails as? OperationDetails2)?.waitingForC2C ?: false,
            )
        }
    }
}
