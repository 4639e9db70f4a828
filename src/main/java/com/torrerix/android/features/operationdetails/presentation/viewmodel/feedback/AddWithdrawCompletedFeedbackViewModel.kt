/*
 * Builds the screen state for the feedback screen shown after an add or withdraw operation
 * completes: the amount shown, the promotion tag, the CES survey link and the coach mark cards.
 * The user lookup starts when the ViewModel is created and runs again once
 * initWithOperationDetails supplies the operation, because the operation-dependent coach marks and
 * the survey link's transaction type can only be computed after that. Coach marks are recorded as
 * seen in onCoachMarkFinished, and a survey opening is recorded in userClickedOnTypeForm. These
 * records decide whether later screens show the cards or the link again.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cesbanner.GetCESBannerOpenUseCase
import cesbanner.SetCESBannerOpenedUseCase
import app.ui.coachmark.CoachMarkCardState
import coachmarkstatus.GetOperationDetailsCoachMarkPresentedUseCase
import coachmarkstatus.SetOperationDetailsCoachMarkPresentedUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2 as PromotedOperationDetails
import di.getDefault
import app.operation.state.AddWithdrawCompletedFeedbackScreenState
import app.operation.state.FeedbackCoachMark as AddWithdrawNavigationScreenState
import app.operation.state.CesUserType
import app.firstoperation.TransactionRequester as TrackFirstUserOperationUseCase
import firstoperationtracking.trackFirstUserOperation
import app.operation.usecase.GetGrossAndNetAmountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.MessageArg
import stringresolution.resolve as resolveMessage
import messages.MessageCategory
import app.operations.P2pFeedbackStep
import operationutils.isBuySide as isBuyOrSellSide
import app.domain.enums.TransactionType
import app.user.GetMeUserUseCase

class AddWithdrawCompletedFeedbackViewModel(
    private val getGrossAndNetAmountUseCase: GetGrossAndNetAmountUseCase,
    private val getOperationDetailsCoachMarkPresentedUseCase: GetOperationDetailsCoachMarkPresentedUseCase,
    private val setOperationDetailsCoachMarkPresentedUseCase: SetOperationDetailsCoachMarkPresentedUseCase,
    private val getCesBannerOpenedUseCase: GetCESBannerOpenUseCase,
    private val setCesBannerOpenedUseCase: SetCESBannerOpenedUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val trackFirstUserOperationUseCase: TrackFirstUserOperationUseCase,
) : ViewModel() {

    /**
     * Only this ViewModel writes the state, and the UI reads it through screenState; every change
     * is a copy of the current value, so fields set by one step survive the others.
     */
    private val _screenState = MutableStateFlow(AddWithdrawCompletedFeedbackScreenState())
    val screenState: StateFlow<AddWithdrawCompletedFeedbackScreenState> = _screenState.asStateFlow()

    /**
     * Stays null until initWithOperationDetails runs; while it is null, configureCoachMarks and
     * onCoachMarkFinished return without doing anything.
     */
    private var operationDetails: OperationDetails? = null
    /**
     * Makes first-operation tracking start at most once per ViewModel, however often
     * initWithOperationDetails is called.
     */
    private var isFirstOperationTrackChecked = false

    init {
        getNumberOfOperations()
    }

    /**
     * Runs from init, usually before initWithOperationDetails, so operationDetails can still be
     * null when this resumes. It runs again from initWithOperationDetails, so the coach marks and
     * the CES link are recomputed once the details are set.
     */
    private fun getNumberOfOperations() {
        viewModelScope.launch {
            // Errors from the user flow are swallowed and an empty flow yields null; either way
            // the coroutine ends and the CES fields and coach marks keep their current values.
            val meUser = getMeUserUseCase()
                .catch { }
                .firstOrNull() ?: return@launch
            // Completed-operation ranges that qualify for each CES survey
            val cesUserType = when (meUser.completedOperations) {
                in 0..1 -> CesUserType.NEW
                in 6..10 -> CesUserType.REPEAT
                else -> CesUserType.INELIGIBLE
            }

            _screenState.update { stateFulFill ->
                stateFulFill.copy(
                    cesUserType = cesUserType,
                    cesLink = getCESLink(meUser, cesUserType),
                )
            }

            // Runs after the CES update, so an unseen cashier-rating coach mark replaces any CES
            // repeat coach mark set during getCESLink.
            configureCoachMarks()
        }
    }

    /**
     * Returns null when the user is ineligible or has already opened the survey for this user
     * type; otherwise it builds the survey link from the user's fields and may also queue the CES
     * repeat coach mark.
     */
    private fun getCESLink(meUser: MeUser, cesUserType: CesUserType): String? {
        val key = when (cesUserType) {
            // The key must match the one chosen in userClickedOnTypeForm, because the value stored
            // there is what hides the link here.
            CesUserType.NEW -> "ces_first_banner_shown"
            else -> "ces_banner_shown"
        }
        val bannerOpened = getCesBannerOpenedUseCase(key)
        return if (cesUserType == CesUserType.INELIGIBLE ||
            !bannerOpened.isNullOrEmpty()
        ) {
            null
        } else {
            // The seen flag for this coach mark is always read under the fixed BUY, cashier,
            // CES_REPEAT_USER combination, which is the same combination onCoachMarkFinished
            // writes, whatever the actual operation is.
            val isCoachMarkSeen = getOperationDetailsCoachMarkPresentedUseCase(
                TransactionType.BUY,
                true,
                P2pFeedbackStep.CES_REPEAT_USER,
            )
            if (!isCoachMarkSeen) {
                configureCESRepeatCoachMark()
            }

            val email = meUser.email
            val countryCode = meUser.countryCode
            val userId = meUser.id
            // Before operation details arrive, this falls back to "ADD". Only a sell operation
            // gives "WITHDRAW", and the value is lowercased to "withdraw" for the link.
            val transactionType =
                if (operationDetails?.operation?.operationType?.isSell() == true) {
                    "WITHDRAW"
                } else {
                    "ADD"
                }
            val transactionTypeValue = transactionType.lowercase()
            val userType = cesUserType.name.lowercase()

            val baseUrl = "https://feedback-forms.example/to/FORM_ID"
            "$baseUrl#email=$email&country=$countryCode&user_id=$userId" +
                "&user_type=$userType&trx_type=$transactionTypeValue"
        }
    }

    private fun configureCoachMarks() {
        // Without an operation there is nothing to key the seen flag on, so no cards are built.
        val operation = operationDetails?.operation ?: return

        val isCoachMarkSeen = getOperationDetailsCoachMarkPresentedUseCase(
            actionType = operation.operationType,
            isCashier = operation.isMine,
            p2PFeedbackRateType = P2pFeedbackStep.P2P_CASHIER_RATING,
        )

        if (!isCoachMarkSeen) {
            // This choice uses isBuyOrSellSide, which is a different test from the isSell check
            // that picks the CES link's transaction type.
            val actionId = if (operation.isBuyOrSellSide()) "ADD" else "WITHDRAW"

            val userType = if (operation.isMine) {
                LocalizableString(
                    getDefault().getStaticTracker().section,
                    "USER_TYPE_CASHIER",
                ).resolveMessage()
            } else {
                LocalizableString(
                    getDefault().getStaticTracker().section,
                    "USER_TYPE_PEER",
                ).resolveMessage()
            }
            // Each coach mark entry becomes one page numbered by its ordinal, so the entry with
            // ordinal 0 and actionId "ADD" resolves "ADD_REGULAR_USER_RATING_STEP_1" as page 1 of
            // entries.size. The CES_FEEDBACK entry uses its own fixed message instead of a step
            // key.
            val coachmarkStates = AddWithdrawNavigationScreenState.entries.associateWith {
                val message = if (it == AddWithdrawNavigationScreenState.CES_FEEDBACK) {
                    LocalizableString(
                        getDefault().getCoachmarksTracker().section,
                        "RATE_YOUR_EXPERIENCE_CES_2",
                    ).resolveMessage()
                } else {
                    LocalizableString(
                        MessageCategory.COACHMARKS,
                        "${actionId}_REGULAR_USER_RATING_STEP_${it.ordinal + 1}",
                        mapOf(
                            "userType" to MessageArg.Literal(userType),
                        ),
                    ).resolveMessage()
                }

                CoachMarkCardState(
                    page = it.ordinal + 1,
                    totalPages = AddWithdrawNavigationScreenState.entries.size,
                    message = message,
                )
            }
            _screenState.update {
                it.copy(
                    coachMarkFlow = P2pFeedbackStep.P2P_CASHIER_RATING,
                    coachMarkCardStates = coachmarkStates,
                )
            }
        }
    }

    private fun configureCESRepeatCoachMark() {
        val message = LocalizableString(
            getDefault().getCoachmarksTracker().section,
            "RATE_YOUR_EXPERIENCE_CES_2",
        ).resolveMessage()
        // This is a single-card flow, so the one card is page 1 of 1.
        val coachmarkStates = mapOf(
            AddWithdrawNavigationScreenState.CES_FEEDBACK to CoachMarkCardState(
                page = 1,
                totalPages = 1,
                message = message,
            ),
        )
        _screenState.update {
            it.copy(
                coachMarkFlow = P2pFeedbackStep.CES_REPEAT_USER,
                coachMarkCardStates = coachmarkStates,
            )
        }
    }

    @Suppress("NestedBlockDepth")
    fun onCoachMarkFinished() {
        // If no operation is set, nothing is recorded and the cards stay on screen.
        val operation = operationDetails?.operation ?: return

        // The seen flag is written under the same key that was read when the active flow was
        // built, so the finished flow is not offered again.
        when (_screenState.value.coachMarkFlow) {
            P2pFeedbackStep.CES_REPEAT_USER -> {
                setOperationDetailsCoachMarkPresentedUseCase(
                    hasBeenPresented = true,
                    actionType = TransactionType.BUY,
                    isCashier = true,
                    p2PFeedbackRateType = P2pFeedbackStep.CES_REPEAT_USER,
                )
            }

            else -> {
                setOperationDetailsCoachMarkPresentedUseCase(
                    hasBeenPresented = true,
                    actionType = operation.operationType,
                    isCashier = operation.isMine,
                    p2PFeedbackRateType = P2pFeedbackStep.P2P_CASHIER_RATING,
                )
            }
        }

        // Clearing the cards hides the coach mark but leaves coachMarkFlow unchanged.
        _screenState.update { it.copy(coachMarkCardStates = emptyMap()) }
    }

    fun initWithOperationDetails(operationDetails: OperationDetails) {
        // This must be assigned before getNumberOfOperations relaunches, so that the new run sees
        // the operation.
        this.operationDetails = operationDetails
        getNumberOfOperations()

        val grossAndNetAmount = getGrossAndNetAmountUseCase(operationDetails)
        val grossAmount = grossAndNetAmount.grossAmount
        val netAmount = grossAndNetAmount.netAmount
        val isAddingFunds = operationDetails.operation.isBuyOrSellSide()

        // Only the promoted details subtype carries a promotion tag; for any other details the tag
        // is null.
        val tagPromotion = (operationDetails as? PromotedOperationDetails)?.tagPromotion
        // For an add, the net amount is shown; otherwise the gross amount is shown.
        val amount = if (isAddingFunds) netAmount else grossAmount

        _screenState.update {
            it.copy(
                isAddingFunds = isAddingFunds,
                tagPromotion = tagPromotion,
                amount = amount,
            )
        }

        if (!isFirstOperationTrackChecked) {
            isFirstOperationTrackChecked = true
            viewModelScope.launch {
                trackFirstUserOperation(
                    trackFirstUserOperationUseCase = trackFirstUserOperationUseCase,
                    operationDetails = operationDetails,
                )
            }
        }
    }

    /**
     * Storing the key makes later getCESLink calls return null for this user type, and clearing
     * cesLink hides the link right away.
     */
    fun userClickedOnTypeForm(cesUserType: CesUserType) {
        val key = when (cesUserType) {
            CesUserType.NEW -> "ces_first_banner_shown"
            else -> "ces_banner_shown"
        }
        setCesBannerOpenedUseCase(key)
        _screenState.update {
            it.copy(cesLink = null)
        }
    }
}
