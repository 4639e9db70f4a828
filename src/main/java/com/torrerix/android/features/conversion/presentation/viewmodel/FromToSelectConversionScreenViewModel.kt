/*
 * Drives a two-step picker where the user first chooses a source payment method category and then
 * a destination, then reports the pair. On creation it fetches the current user, stores the first
 * name and loads the source list. Choosing a source switches the tab to TO and reloads the list
 * for the destination without the chosen category. Choosing a destination sends an analytics event
 * and emits the pair. Screen data lives in one StateFlow, while one-shot messages go out through
 * the error and success shared flows.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appstrings.currentStrings
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod
import com.torrerix.android.features.conversion.presentation.ui.model.FromToSelectionResult
import app.conversion3.FromToSelectConversionScreenState
import app.conversion3.TransferDirection
import app.conversion3.toTransactionType
import app.payment.operation.PaymentMethodFlowSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.user.GetMeUserUseCase
import app.payment.methods.DirectFeesFilter
import app.payment.PaymentMethodCategory
import app.paymentmethod.util.getDirectFeeText
import app.paymentmethod.util.getP2PFeeText
import app.paymentmethod.util.isNotP2PPlatform
import app.paymentmethod.util.shouldHideDrareraWithdraw
import app.payment.model.OperationTypeMapper
import resultflow.asResultFlowAlt
import stringresolution.resolve
import analytics.Analytics
import app.payments.model.PaymentMethodSelectedEvent
import common.isInUsTerritory
import common.isLimitedDirectWithdrawal

class FromToSelectConversionScreenViewModel(
    private val getFeaturedPaymentMethodCategoriesUseCase: PaymentMethodFlowSource,
    private val filterOutP2PPaymentMethodsIfNeededUseCase: DirectFeesFilter,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Created with no replay, so a message reaches only collectors that are active when it is
     * emitted, and is lost if none are.
     */
    private val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> = _error.asSharedFlow()

    /**
     * Carries the final source and destination pair. It has the same no-replay behaviour as error,
     * so the screen must be collecting before a destination is picked.
     */
    private val _success  =  MutableSharedFlow<FromToSelectionResult>()
    val success: SharedFlow<FromToSelectionResult> = _success.asSharedFlow()

    /**
     * Holds the tab, user name, both lists, the chosen source and errorToShow. Unlike the error
     * flow, errorToShow stays until a later copy clears it.
     */
    private val _state = MutableStateFlow(FromToSelectConversionScreenState())
    val state: StateFlow<FromToSelectConversionScreenState> = _state.asStateFlow()

    /**
     * Keeps the running list load so a new load can cancel it. Without this, an old FROM
     * collection would keep running after the tab switches, and because each update picks its
     * target list from the tab current at that moment, it would write source categories into
     * toPaymentMethods.
     */
    private var loadPaymentMethodsJob: Job? = null

    init {
        getMeUserAndFromPaymentMethodsToSelectConversion()
    }

    /**
     * Entry point for a raw category. It refetches the user, applies the same-category rule,
     * converts the category and hands it to the other overload, which reads the tab only after the
     * user fetch has finished.
     */
    fun onPaymentMethodSelected(paymentMethodCategory: PaymentMethodCategory) {
        viewModelScope.launch {
            // If the user flow fails, its error is shown and the selection dropped; if it completes
            // empty, the selection is dropped.
            val me = getMeUserUseCase()
                .catch { e ->
                    _state.update { it.copy(errorToShow = e.message ?: e.toString()) }
                }
                .firstOrNull() ?: return@launch
            // The destination cannot be the same category as the origin
            if (_state.value.selectionTab == TransferDirection.TO &&
                _state.value.fromPaymentMethodSelected?.categoryId == paymentMethodCategory.id
            ) {
                // Sent as a one-shot message rather than stored in state. The tab stays on TO, so
                // the user can pick another destination.
                _error.emit(
                    LocalizableString(currentStrings().conversionCategory.error, "ERROR").resolve()
                )
                return@launch
            }
            // Builds the same SelectablePaymentMethod as the list loader. The P2P fee is hidden
            // for users in US territory, users with limited direct withdrawal, and the cynevel
            // prepaid card. Beneficiaries are allowed only when the category supports third-party
            // instances and the user is outside US territory.
            onPaymentMethodSelected(
                SelectablePaymentMethod(
                    categoryId = paymentMethodCategory.id,
                    translationTag = paymentMethodCategory.translationTag ?: paymentMethodCategory.name,
                    paymentMethodIcon = paymentMethodCategory.imageUrl,
                    p2pFee = paymentMethodCategory.getP2PFeeText().takeIf { !me.isInUsTerritory && !me.isLimitedDirectWithdrawal && paymentMethodCategory.id != "torrerix:prepaid-card:cynevel" },
                    directFee = paymentMethodCategory.getDirectFeeText(),
                    supportsThirdParty = paymentMethodCategory.supportsThirdPartyInstance && !me.isInUsTerritory,
                )
            )
        }
    }

    /**
     * Routes by the tab at call time: the FROM tab records a source and the TO tab completes the
     * selection.
     */
    fun onPaymentMethodSelected(paymentMethod: SelectablePaymentMethod) {
        if (state.value.selectionTab == TransferDirection.FROM) {
            onFromPaymentMethodSelected(paymentMethod)
        } else {
            onToPaymentMethodSelected(paymentMethod)
        }
    }

    /**
     * Runs once, from init. If the user flow fails or is empty, no list is loaded and the lists
     * keep their default values.
     */
    private fun getMeUserAndFromPaymentMethodsToSelectConversion() {
        viewModelScope.launch {
            val me = getMeUserUseCase()
                .catch { e ->
                    _state.update { it.copy(errorToShow = e.message ?: e.toString()) }
                }
                .firstOrNull() ?: return@launch

            // A null first name is stored as an empty string.
            _state.update {
                it.copy(
                    userFirstName = me.firstName ?: ""
                )
            }

            loadPaymentMethodCategories()
        }
    }

    private fun loadPaymentMethodCategories() {
        loadPaymentMethodsJob?.cancel()
        loadPaymentMethodsJob = viewModelScope.launch {
            val me = getMeUserUseCase()
                .catch { e ->
                    _state.update { it.copy(errorToShow = e.message ?: e.toString()) }
                }
                .firstOrNull() ?: return@launch
            // The operation type comes from the state at launch time, so selectionTab must be
            // updated before this load starts. The last filter drops the chosen source. On the
            // FROM tab no source is set, so any item with a non-null id passes that check.
            getFeaturedPaymentMethodCategoriesUseCase.observeRelevantPaymentMethods(
                OperationTypeMapper.toOperationType(_state.value.toTransactionType()).operationType,
            ).map { fromPaymentMethodCategories ->
                filterOutP2PPaymentMethodsIfNeededUseCase.filterByDirectFees(
                    fromPaymentMethodCategories,
                    me
                ).filter { pm ->
                    when (_state.value.selectionTab) {
                        TransferDirection.FROM -> {
                            pm.isNotP2PPlatform()
                        }
                        // The destination list keeps only categories for which
                        // shouldHideDrareraWithdraw holds for this user.
                        TransferDirection.TO -> {
                            pm.shouldHideDrareraWithdraw(me)
                        }
                    }
                }.map { pm ->
                    SelectablePaymentMethod(
                        categoryId = pm.id,
                        translationTag = pm.translationTag ?: pm.name,
                        paymentMethodIcon = pm.imageUrl,
                        p2pFee = pm.getP2PFeeText().takeIf { !me.isInUsTerritory && !me.isLimitedDirectWithdrawal && pm.id != "torrerix:prepaid-card:cynevel" },
                        directFee = pm.getDirectFeeText(),
                        supportsThirdParty = pm.supportsThirdPartyInstance && !me.isInUsTerritory,
                    )
                }.filter { selectablePaymentMethod ->
                    selectablePaymentMethod.categoryId != _state.value.fromPaymentMethodSelected?.categoryId
                }
            }.asResultFlowAlt().collect { result ->
                _state.update { currentState ->
                    if (currentState.selectionTab == TransferDirection.FROM) {
                        // The result goes to the list of the tab that is current when the update
                        // runs, not the tab that was current when the load started.
                        currentState.copy(fromPaymentMethods = result)
                    } else {
                        currentState.copy(toPaymentMethods = result)
                    }
                }
            }
        }
    }

    private fun onFromPaymentMethodSelected(paymentMethod: SelectablePaymentMethod) {
        // The tab changes to TO before the reload, so the new load uses the TO operation type and
        // filter and excludes this source. Clearing errorToShow removes any earlier error, such as
        // the one set by onToClicked.
        _state.value = _state.value.copy(
            selectionTab = TransferDirection.TO,
            fromPaymentMethodSelected = paymentMethod,
            errorToShow = null
        )
        loadPaymentMethodCategories()
    }

    private fun onToPaymentMethodSelected(paymentMethod: SelectablePaymentMethod) {
        viewModelScope.launch {
            // The event is sent even when no source is set; in that case the source id is an empty
            // string.
            analytics.sendEvent(
                PaymentMethodSelectedEvent(
                    _state.value.fromPaymentMethodSelected?.categoryId ?: "",
                    paymentMethod.categoryId
                )
            )
            // With no source recorded, no pair can be formed, so the state is reset to the FROM
            // tab instead of emitting success.
            _state.value.fromPaymentMethodSelected?.let { fromPM ->
                _success.emit(FromToSelectionResult(fromPM, paymentMethod))
            } ?: onBackClicked()
        }
    }

    /**
     * Returns to source selection and forgets the source. It does not start a new list load.
     */
    fun onBackClicked() {
        _state.update {
            it.copy(
                selectionTab = TransferDirection.FROM,
                fromPaymentMethodSelected = null
            )
        }
    }

    /**
     * Only the FROM tab reacts, by asking the user to choose a source first. On the TO tab the
     * call does nothing.
     */
    fun onToClicked() {
        if (_state.value.selectionTab == TransferDirection.FROM) {
            _state.update {
                it.copy(
                    errorToShow = LocalizableString(currentStrings().conversionScreen.fromFirstError, "FROM_FIRST_ERROR").resolve()
                )
            }
        }
    }
}
