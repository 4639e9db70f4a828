/*
 * Backs the screen where the user picks a payment method for an add or withdraw flow, exposing one
 * screen state and a stream of error messages. The screen calls setAddWithdrawFlowType, which
 * updates params; a collector started in init reacts by setting the title, tracking an analytics
 * event and collecting the matching category flow. Each emitted list is filtered with the current
 * user's data and mapped into selectable items. The first list also triggers the coach marks,
 * which onCoachMarkFinished marks as presented and hides. All results merge into _screenState
 * through update calls.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import addwithdraw.navigation.ConversionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addwithdraw.coachmark.GetAddWithdrawCoachMarkPresentedUseCase
import app.addwithdraw.coachmark.SetAddWithdrawCoachMarkPresentedUseCase
import analytics.Analytics
import app.analytics.event.AnalyticsEvent
import app.common.isInUsTerritory
import app.common.isLimitedDirectWithdrawal
import app.di2.getDefault
import app.di2.getLocalizedString
import app.error2.throwableToInfo
import app.flowstate.toTitleCase
import app.localization.getString
import app.message.handler.MessageHandler
import app.message.handler.CoachMarkFlow
import app.payment.methods.DirectFeesFilter
import app.payment.model.AddWithdrawFlowType
import app.payment.model.OperationTypeMapper
import app.payment.operation.OperationsFlowProvider
import app.payment.operation.PaymentMethodFlowSource
import app.paymentmethod.util.getDirectFeeText
import app.paymentmethod.util.getP2PFeeText
import app.ui.coachmark.CoachMarkCardState
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import payment.TransferMode

class AddWithdrawPaymentMethodViewModel(
    private val getStablecoinsPaymentMethodCategoriesUseCase: OperationsFlowProvider,
    private val getFeaturedPaymentMethodCategoriesUseCase: PaymentMethodFlowSource,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getAddWithdrawCoachMarkPresentedUseCase: GetAddWithdrawCoachMarkPresentedUseCase,
    private val setAddWithdrawCoachMarkPresentedUseCase: SetAddWithdrawCoachMarkPresentedUseCase,
    private val filterOutP2PPaymentMethodsIfNeededUseCase: DirectFeesFilter,
    private val analytics: Analytics,
) : ViewModel() {
    private val _screenState: MutableStateFlow<AddWithdrawPaymentMethodScreenState> = MutableStateFlow(
        AddWithdrawPaymentMethodScreenState(),
    )
    val screenState: StateFlow<AddWithdrawPaymentMethodScreenState> = _screenState.asStateFlow()

    /**
     * Has no replay, so an error message reaches only collectors that are active when it is
     * emitted.
     */
    private val _errorMessage = MutableSharedFlow<MessageHandler>()
    val errorMessage: SharedFlow<MessageHandler> = _errorMessage.asSharedFlow()

    /**
     * Starts with default params whose flow type is null, so nothing is fetched until
     * setAddWithdrawFlowType supplies one.
     */
    private val params = MutableStateFlow(AddWithdrawPaymentMethodParams())

    init {
        configureParams()
    }

    private fun configureParams() {
        // Runs for every params value the StateFlow delivers; a value with a null flow type is
        // ignored.
        params.onEach { params ->
            params.addWithdrawFlowType?.let {
                fetchPaymentMethodCategories(it, params.flowUUID)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * operationId is the flow UUID and is only passed on to the analytics event.
     */
    private fun fetchPaymentMethodCategories(flowType: AddWithdrawFlowType, operationId: String?) {
        viewModelScope.launch {
            // populateTitle starts its own coroutine, so the title can arrive before or after the
            // list.
            populateTitle(flowType)
            // Runs in a child coroutine so tracking does not hold back collecting the categories.
            launch { sendEvents(flowType, operationId) }
            // onStart shows loading before the first emission; catch turns a failure into an error
            // message, clears loading and ends the collection.
            getPaymentMethodCategoryFlow(flowType)
                .onStart { _screenState.update { screenState -> screenState.copy(isLoading = true) } }
                .catch { throwable ->
                    _errorMessage.emit(throwable.throwableToInfo())
                    _screenState.update { state ->
                        state.copy(
                            isLoading = false,
                        )
                    }
                }
                .collectIndexed { index, categories ->
                    val userData =
                        getMeUserUseCase().catch { }.firstOrNull()
                    val filteredCategories =
                        filterOutP2PPaymentMethodsIfNeededUseCase.filterByDirectFees(categories, userData)

                    // A null user counts as outside the US and not limited. For example, a
                    // category whose id contains "torrerix:debit-card" gets no P2P fee even for
                    // such a user, while other categories use getP2PFeeText.
                    val selectablePaymentMethods = filteredCategories.map { category ->
                        SelectablePaymentMethod(
                            category.id,
                            category.translationTag ?: category.name,
                            category.imageUrl,
                            p2pFee = if (userData?.isInUsTerritory() == true ||
                                userData?.isLimitedDirectWithdrawal() == true ||
                                category.id.contains("torrerix:freelance-platform") ||
                                category.id.contains("torrerix:mobile:stripe") ||
                                category.id.contains("torrerix:debit-card") ||
                                category.id.contains("torrerix:prepaid-card:cynevel")
                            ) {
                                null
                            } else {
                                category.getP2PFeeText()
                            },
                            directFee = category.getDirectFeeText(),
                            supportsThirdParty = category.supportsThirdPartyInstance &&
                                !(userData?.isInUsTerritory() ?: false),
                        )
                    }

                    // Emissions after the first replace the list and reset loading but leave the
                    // coach marks as they are.
                    _screenState.update {
                        it.copy(
                            paymentMethodList = selectablePaymentMethods,
                            isLoading = false,
                            showSelectPaymentMethodCard = !flowType.isStablecoin(),
                        )
                    }

                    // Coach marks are set up only for the first emitted list
                    if (index == 0) {
                        // Further emissions of the same flow do not re-run the coach mark setup.
                        configureCoachMarks(flowType)
                    }
                }
        }
    }

    /**
     * Both sources receive the same mapped operation type; only the stablecoin check chooses
     * between them.
     */
    private fun getPaymentMethodCategoryFlow(flowType: AddWithdrawFlowType) =
        if (flowType.isStablecoin()) {
            getStablecoinsPaymentMethodCategoriesUseCase.execute(
                OperationTypeMapper.toOperationType(flowType).operationType,
            )
        } else {
            getFeaturedPaymentMethodCategoriesUseCase.observeRelevantPaymentMethods(
                OperationTypeMapper.toOperationType(flowType).operationType,
            )
        }

    /**
     * Builds one card state per PaymentMethodOption entry, keyed by that entry.
     */
    private fun populateCoachMarkDescription(
        isNewUser: Boolean,
        flowType: AddWithdrawFlowType,
    ) {
        // Any mapped value other than WITHDRAW is treated as ADD.
        val operation = if (OperationTypeMapper.toOperationType(flowType) == ConversionMode.WITHDRAW) "WITHDRAW" else "ADD"
        val user = if (isNewUser) "NEW_USER" else "REGULAR_USER"
        val totalPages = PaymentMethodOption.entries.size
        val coachMarkStates = PaymentMethodOption.entries.associateWith {
            // Pages are one-based: for a withdraw flow and a new user, the entry with ordinal 1
            // gets page 2 and the key COACHMARKS:WITHDRAW_NEW_USER_SELECT_PM_STEP_2.
            CoachMarkCardState(
                page = it.ordinal + 1,
                totalPages = totalPages,
                message = getLocalizedString("COACHMARKS:${operation}_${user}_SELECT_PM_STEP_${it.ordinal.inc()}"),
            )
        }
        _screenState.update {
            it.copy(coachMarkCardStates = coachMarkStates)
        }
    }

    /**
     * Stablecoin flows get a fixed localized title; other flows build a title from the user's
     * first name, using an empty name if the user cannot be read, then title-case it.
     */
    private fun populateTitle(flowType: AddWithdrawFlowType) {
        viewModelScope.launch {
            val title = if (flowType.isStablecoin()) {
                LocalizableString(
                    getDefault().amountMessages.category,
                    "SELECT_STABLECOIN_TITLE",
                ).getString()
            } else {
                val user =
                    getMeUserUseCase().catch { }.firstOrNull()
                getDefault().amountMessages.selectPaymentMethodTitle(
                    user?.firstName ?: "",
                ).getString().toTitleCase()
            }
            _screenState.update {
                it.copy(title = title)
            }
        }
    }

    /**
     * The event carries no first argument and an unknown transfer mode; the event type comes from
     * the flow type.
     */
    private suspend fun sendEvents(flowType: AddWithdrawFlowType, operationId: String?) {
        analytics.track(
            AnalyticsEvent(
                null,
                transferMode = TransferMode.UnknownMode,
                operationId = operationId,
                event = OperationTypeMapper.toAnalyticsType(flowType),
            ),
        )
    }

    /**
     * Stablecoin flows never show coach marks.
     */
    private fun configureCoachMarks(flowType: AddWithdrawFlowType) {
        if (flowType.isStablecoin()) return
        viewModelScope.launch {
            val isPaymentMethodCoachMarkPresented = getAddWithdrawCoachMarkPresentedUseCase.execute(
                OperationTypeMapper.toOperationType(flowType).operationType,
                CoachMarkFlow.PAYMENT_METHOD,
            )
            // Once the presented flag is stored for this operation type, the coach marks are
            // skipped.
            if (isPaymentMethodCoachMarkPresented) return@launch

            val user =
                getMeUserUseCase().catch { }.firstOrNull()

            // A user who cannot be read, or who has zero completed operations, gets the new-user
            // texts. The texts are written before coachMarksToDisplay, so the screen has them when
            // the marks appear.
            populateCoachMarkDescription(user == null || user.completedOperations == 0, flowType)
            _screenState.update {
                it.copy(
                    coachMarksToDisplay = PaymentMethodOption.entries,
                )
            }
        }
    }

    /**
     * Stores the presented flag for this flow's operation type, so later calls to
     * configureCoachMarks return early, then hides the marks.
     */
    fun onCoachMarkFinished(addWithdrawFlowType: AddWithdrawFlowType) {
        setAddWithdrawCoachMarkPresentedUseCase.execute(
            true,
            OperationTypeMapper.toOperationType(addWithdrawFlowType).operationType,
            CoachMarkFlow.PAYMENT_METHOD,
        )
        _screenState.update {
            it.copy(
                coachMarksToDisplay = emptyList(),
            )
        }
    }

    /**
     * Entry point from the screen: the params collector picks up the change and starts a fetch for
     * the new flow type.
     */
    fun setAddWithdrawFlowType(
        addWithdrawFlowType: AddWithdrawFlowType,
        flowUUID: String?,
    ) {
        params.update {
            it.copy(
                addWithdrawFlowType = addWithdrawFlowType,
                flowUUID = flowUUID,
            )
        }
    }
}
