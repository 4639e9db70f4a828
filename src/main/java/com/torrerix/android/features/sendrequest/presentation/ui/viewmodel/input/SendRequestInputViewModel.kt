/*
 * Holds the state of the send/request input screen, mainly which coach mark cards to show and in
 * what order. On construction it reads the initial request type and the preselected email from the
 * saved navigation arguments. It seeds one state flow with coach marks built from the stored
 * "already presented" flags. Switching the type rebuilds the coach marks for the new type.
 * Finishing them stores the presented flag for the current type and clears the cards.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ui.coachmark.CoachMarkCardState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import sendrequest.navigation.SendRequestInputArgs
import app.operation3.OperationDeepLink
import app.transfer.PaymentStep
import resolver.resolve
import app.sendrequest2.SendRequestInputScreenState
import stage.SendRequestStage
import app.domain.enums.TransactionType
import translation.translationModules
import usecase.GetSendRequestCoachMarkPresentedUseCase
import usecase.SetSendRequestCoachMarkPresentedUseCase

class SendRequestInputViewModel(
    private val getSendRequestCoachMarkPresentedUseCase: GetSendRequestCoachMarkPresentedUseCase,
    private val setSendRequestCoachMarkPresentedUseCase: SetSendRequestCoachMarkPresentedUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Must stay above _state, because the state initializer reads args and would find it unset if
     * the order were swapped.
     */
    private val args = SendRequestInputArgs(savedStateHandle)

    /** States **/

    private val _state: MutableStateFlow<SendRequestInputScreenState> = MutableStateFlow(
        SendRequestInputScreenState(
            sendRequestType = args.initialRequestType,
            tag = args.preselectedUserEmail,
            coachMarksPresentedKeys = getCoachMarksToPresent(args.initialRequestType)
        )
    )
    val state: StateFlow<SendRequestInputScreenState> = _state.asStateFlow()

    private fun getCoachMarkMessage(
        key: PaymentStep,
        sendRequestType: OperationDeepLink
    ): LocalizableString {
        val sendRequestTranslations = translationModules().sendRequest
        return when (key) {
            PaymentStep.QR_CODE -> LocalizableString(sendRequestTranslations.namespace, "SEND_COACHMARK_1")
            PaymentStep.SELECT_TRANSACTION_TYPE -> LocalizableString(sendRequestTranslations.namespace, "SEND_COACHMARK_2")
            // Only the wallet amount step depends on the type, and any type other than SEND gets
            // the request message.
            PaymentStep.WALLET_AMOUNT_INPUT -> when (sendRequestType) {
                OperationDeepLink.SEND -> LocalizableString(sendRequestTranslations.namespace, "SEND_COACHMARK_3")
                else -> LocalizableString(sendRequestTranslations.namespace, "REQUEST_COACHMARK_1")
            }

            PaymentStep.LOCAL_AMOUNT_INPUT -> LocalizableString(sendRequestTranslations.namespace, "SEND_COACHMARK_4")
            PaymentStep.LOCAL_CURRENCY_SELECTION -> LocalizableString(sendRequestTranslations.namespace, "SEND_COACHMARK_5")
        }
    }

    /***
     * Checks if it should show Coachmarks and maps the data to a Map<PaymentStep, CoachMarkCardState>,
     * where page: Int value is an auxiliary properties to display the coachmark.
     */
    private fun getCoachMarksToPresent(sendRequestType: OperationDeepLink): Map<PaymentStep, CoachMarkCardState> {
        // Both flags are read whatever the current type is, because the introduction steps depend
        // on both of them.
        val isSendCoachMarkShown = getSendRequestCoachMarkPresentedUseCase(
            transactionType = TransactionType.SEND,
            sendRequestStage = SendRequestStage.INPUT
        )
        val isRequestCoachMarkShown = getSendRequestCoachMarkPresentedUseCase(
            transactionType = TransactionType.SEND_REQUEST,
            sendRequestStage = SendRequestStage.INPUT
        )
        // The QR code and type selection steps are added only when the user has seen neither the
        // send nor the request coach marks.
        val isIntroductionCoachmarkToShow = !isSendCoachMarkShown && !isRequestCoachMarkShown
        // A type other than SEND or REQUEST gets no coach marks. For example, with REQUEST
        // selected, send marks seen and request marks unseen, the list is wallet amount, local
        // amount and currency selection, which makes 3 pages.
        val coachMarks = if ((sendRequestType == OperationDeepLink.SEND && !isSendCoachMarkShown) || (sendRequestType == OperationDeepLink.REQUEST && !isRequestCoachMarkShown))
            buildList {
                if (isIntroductionCoachmarkToShow) {
                    add(PaymentStep.QR_CODE)
                    add(PaymentStep.SELECT_TRANSACTION_TYPE)
                }
                add(PaymentStep.WALLET_AMOUNT_INPUT)
                add(PaymentStep.LOCAL_AMOUNT_INPUT)
                add(PaymentStep.LOCAL_CURRENCY_SELECTION)
            } else emptyList()
        // Pages are numbered from 1, so with the introduction shown the five steps get pages 1 to
        // 5 and totalPages is 5. Each step is added once, so no map key is overwritten.
        return coachMarks.mapIndexed { index, paymentStep -> index to paymentStep }
            .associate { (index, paymentStep) ->
                paymentStep to CoachMarkCardState(
                    page = index + 1,
                    totalPages = coachMarks.size,
                    message = getCoachMarkMessage(
                        key = paymentStep,
                        sendRequestType = sendRequestType
                    ).resolve()
                )
            }
    }

    /** Actions **/

    fun onCoachMarkFinished() {
        // Records the flag for the type shown now, which may not be the initial argument type.
        setSendRequestCoachMarkPresentedUseCase(
            isPresented = true,
            transactionType = state.value.sendRequestType.operationType,
            sendRequestStage = SendRequestStage.INPUT
        )
        // An empty map hides every card. A later type switch reads the stored flags again, so the
        // other type's marks can still appear.
        _state.update { it.copy(coachMarksPresentedKeys = emptyMap()) }
    }

    /**
     * Rebuilds the coach marks on each switch, so selecting a type whose marks are already
     * recorded clears the cards.
     */
    fun onSelectedSendRequestType(sendRequestType: OperationDeepLink) =
        _state.update {
            it.copy(
                sendRequestType = sendRequestType,
                coachMarksPresentedKeys = getCoachMarksToPresent(sendRequestType)
            )

        }
}
