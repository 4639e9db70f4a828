/*
 * Builds the feedback screen state from operation details and keeps it in one state flow.
 * initWithOperationDetails derives the amount, peer name and header. It adds a coach mark only
 * when the header is Completed and the reader has not reported it as presented. It then fills in
 * bridge support from the current user and tracks the first operation at most once.
 * onCoachMarkFinished records the coach mark as presented and clears it, using the type and
 * ownership that init stored in the state.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.coachmark.CoachMarkCardState
import coachmark.status.CoachMarkStatusReaderContract
import coachmark.status.CoachMarkStatusWriterContract
import com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.SendRequestCompletedFeedbackScreenState.HeaderState
import app.firstoperation.TransactionRequester
import app.operation.state.FeedbackCoachMark as InviteTab
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.currency2.Currency
import money.toMoney
import app.operations.P2pFeedbackStep
import app.operation.details.OperationDetails
import app.operation.details.SendOperationDetails
import operationtracking.invoke
import services.getLocalizationService
import stringresolution.resolve
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.user.GetMeUserUseCase

internal class SendRequestCompletedFeedbackViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getOperationDetailsCoachMarkPresentedUseCase: CoachMarkStatusReaderContract,
    private val setOperationDetailsCoachMarkPresentedUseCase: CoachMarkStatusWriterContract,
    private val trackFirstUserOperationUseCase: TransactionRequester,
) : ViewModel() {

    /**
     * Every change goes through update and copy, so fields set by other steps stay intact.
     */
    private val _screenState =
        MutableStateFlow(SendRequestCompletedFeedbackScreenState())
    val screenState = _screenState.asStateFlow()

    /**
     * Stops repeated init calls from adding the coach mark again; onCoachMarkFinished clears it.
     */
    private var isCoachMarkPresented = false
    /**
     * Makes first operation tracking run at most once per view model instance, even if init is
     * called again.
     */
    private var isFirstOperationTrackChecked = false

    /**
     * Returns the single view details card unless the reader says it was already presented for
     * this type, ownership and feedback step; in that case the map is empty and nothing is shown.
     */
    private fun getCoachMarksToPresent(
        operationType: TransactionType,
        isMine: Boolean,
    ): Map<InviteTab, CoachMarkCardState> {
        val isPresented =
            getOperationDetailsCoachMarkPresentedUseCase.accept(
                operationType,
                isMine,
                P2pFeedbackStep.SEND_REQUEST_COMPLETED_FEEDBACK,
            )

        return if (isPresented) {
            emptyMap()
        } else {
            // Page 1 of 1 because this step shows only one card.
            mapOf(
                InviteTab.VIEW_DETAILS to CoachMarkCardState(
                    page = 1,
                    totalPages = 1,
                    message = LocalizableString(
                        getLocalizationService().sendRequest.screen,
                        "SEND_COACHMARK_7",
                    ).resolve(),
                ),
            )
        }
    }

    fun initWithOperationDetails(operationDetails: OperationDetails) {
        // Only send details carry a counterpart; other detail types leave the peer name empty.
        val sendRequestOperationDetails = operationDetails as? SendOperationDetails
        val operation = operationDetails.operation
        _screenState.update {
            it.copy(
                operationType = operation.operationType,
                amount = (operation.netAmount ?: BigDecimal.ZERO).toMoney(Currency.default()),
                peerDisplayName = sendRequestOperationDetails?.counterpart ?: "",
                headerState = run {
                    // Only canceled operations get a Canceled header. A canceled send request
                    // takes the canceled-title key when it is mine and the declined-text key
                    // otherwise. A canceled send uses a fixed message, and any other type or
                    // status falls back to Completed.
                    when (operation.status) {
                        TransactionStatus.CANCELED -> {
                            when (operation.operationType) {
                                TransactionType.SEND_REQUEST -> {
                                    HeaderState.Canceled(
                                        title = if (operation.isMine) {
                                            LocalizableString(
                                                getLocalizationService().operationDetails.category,
                                                "REQUEST_CANCELED_TITLE",
                                            ).resolve()
                                        } else {
                                            LocalizableString(
                                                getLocalizationService().sendRequest.screen,
                                                "REQUEST_DECLINED_TEXT",
                                            ).resolve()
                                        },
                                    )
                                }

                                TransactionType.SEND -> {
                                    HeaderState.Canceled(
                                        title = LocalizableString(
                                            getLocalizationService().operationDetails.category,
                                            "SELL_CANCELED_MESSAGE",
                                        ).resolve(),
                                    )
                                }

                                else -> HeaderState.Completed
                            }
                        }

                        else -> {
                            HeaderState.Completed
                        }
                    }
                },
                isMine = operationDetails.operation.isMine,
            )
        }
        // This reads the state after the update above, so the header just derived decides whether
        // a coach mark may appear; canceled headers get none.
        if (!isCoachMarkPresented &&
            screenState.value.headerState == SendRequestCompletedFeedbackScreenState.HeaderState.Completed
        ) {
            // The flag is set before the lookup, so a later init skips it even if the map comes
            // back empty.
            isCoachMarkPresented = true
            _screenState.update {
                it.copy(
                    coachMarksPresentedKeys = getCoachMarksToPresent(
                        operationType = operation.operationType,
                        isMine = operation.isMine,
                    ),
                )
            }
        }

        viewModelScope.launch {
            // Errors from the user flow are swallowed and firstOrNull then yields null, so bridge
            // support ends up false.
            val user = getMeUserUseCase()
                .catch {}.firstOrNull()
            _screenState.update {
                it.copy(supportsUSBankAccount = user?.canUseBridge == true)
            }
            // Tracking receives the details from this init call; later calls skip it.
            if (!isFirstOperationTrackChecked) {
                isFirstOperationTrackChecked = true
                trackFirstUserOperationUseCase.invoke(operationDetails)
            }
        }
    }

    /**
     * Persists the presented flag with the type and ownership stored by init, so calling this
     * before init records the defaults (SEND, not mine). It then clears the cards and resets the
     * guard, so a later init asks the reader again.
     */
    fun onCoachMarkFinished() {
        val isMine = screenState.value.isMine
        setOperationDetailsCoachMarkPresentedUseCase.onResult(
            true,
            screenState.value.operationType,
            isMine,
            P2pFeedbackStep.SEND_REQUEST_COMPLETED_FEEDBACK,
        )

        _screenState.update {
            it.copy(coachMarksPresentedKeys = emptyMap())
        }
        isCoachMarkPresented = false
    }
}
