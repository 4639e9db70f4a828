/*
 * Holds the editable state of the activity filter screen. It seeds that state from the navigation
 * arguments, lets the UI change transaction types, payment method categories, the date range and
 * the hide-canceled flag, and on apply turns the state back into an ActivityFilters emitted on
 * applyResult. Every change goes through the single _state flow. The "all" entries for operation
 * types and payment categories represent an empty selection, and applying maps them back to empty
 * values. The init block sets the default "all" category chip first, so the categories loaded
 * afterwards replace it.
 */
package com.torrerix.android.features.activity.presentation.viewmodel

import app.pdf.TransactionTypesProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.features.activity.presentation.model.ActivityFilters
import com.torrerix.android.features.activity.presentation.navigation.ActivityFilterArgs
import app.activity.state.ActivityFiltersScreenState
import app.activity.state.LabeledText
import app.activity.state.LocalizedText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import messages.MessageCategory
import app.paymentmethod.util.PaymentMethodCategories
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.domain.enums.TransactionType
import translations.getDefaultLocalizations

class ActivityFiltersScreenViewModel(
    private val getActivityFilterableOperationTypesUseCase: TransactionTypesProvider,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Built from the SavedStateHandle; activityFilters is null when the screen opens without prior
     * filters, and every use below handles that.
     */
    private val args = ActivityFilterArgs(savedStateHandle)

    /**
     * Has no icon, so the mapNotNull on icons in onApplyFiltersToActivityHistory drops it and a
     * lone "all" selection becomes an empty operation type list.
     */
    private val allOperationTypes = LocalizedText(
        icon = null,
        localizableString = LocalizableString(getDefaultLocalizations().filterModalTracker.section, "DEFAULT_OPERATION_TYPE"),
    )
    /**
     * Its icon id is PaymentMethodCategories.identifier().id, which
     * onApplyFiltersToActivityHistory filters out and onRemovePaymentMethodCategoryFilter refuses
     * to remove.
     */
    private val filterableAllPaymentMethodsCategory by lazy {
        LabeledText(
            icon = PaymentMethodCategories.identifier(),
            localizableString = LocalizableString(PaymentMethodCategories.identifier().translationTag.orEmpty()),
        )
    }

    private val _state = MutableStateFlow(ActivityFiltersScreenState())
    val state = _state.asStateFlow()

    /**
     * Created with no replay, so a result emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _applyResult = MutableSharedFlow<ActivityFilters?>()
    val applyResult = _applyResult.asSharedFlow()

    /**
     * applyOperationTypeFilters resets paymentMethodCategories to the "all" chip, so it must run
     * before applyPaymentMethodCategories or it would overwrite the loaded categories.
     */
    init {
        val operationTypeFilters = args.activityFilters?.operationTypeFilters.orEmpty()
        applyOperationTypeFilters(operationTypeFilters)
        applyOtherFilters(args.activityFilters)
        // With no ids in the arguments, the categories keep the "all" chip set just above.
        args.activityFilters?.paymentMethodCategoryIds?.let { paymentMethodCategoryIds ->
            applyPaymentMethodCategories(paymentMethodCategoryIds)
        }
    }

    /**
     * Resolves ids sequentially in set order and adds every value each use case flow emits, so one
     * id can give zero or several chips; {"a","b"} gives the chips for "a" and then "b". The
     * loading flag is cleared only after all inner flows complete.
     */
    fun applyPaymentMethodCategories(paymentMethodCategoryIds: Set<String>) {
        viewModelScope.launch {
            _state.update { it.copy(isPaymentMethodCategoriesLoading = true) }
            val paymentMethodCategories: MutableList<LabeledText> = mutableListOf()
            // An empty set of payment method category ids means the "All payment methods" filter is active.
            if (paymentMethodCategoryIds.isEmpty() || paymentMethodCategoryIds.contains(PaymentMethodCategories.identifier().id)) {
                paymentMethodCategories.add(filterableAllPaymentMethodsCategory)
            } else {
                paymentMethodCategoryIds.asFlow().flatMapConcat { paymentMethodCategoryId ->
                    getPaymentMethodCategoryUseCase(paymentMethodCategoryId, TransactionType.PAYMENT).map {
                        LabeledText(icon = it, localizableString = LocalizableString(it.translationTag.orEmpty()))
                    }
                }.toCollection(paymentMethodCategories)
            }
            _state.update {
                it.copy(
                    paymentMethodCategories = paymentMethodCategories,
                    isPaymentMethodCategoriesLoading = false,
                )
            }
        }
    }

    private fun applyOperationTypeFilters(operationTypeFilters: List<TransactionType>) {
        // Entries the provider returns that are not TransactionType are dropped; "all" goes in at
        // index 0 so it is listed first.
        val allTransactionTypeFilters = getActivityFilterableOperationTypesUseCase().filterIsInstance<TransactionType>().toSelectableOperationTypes()
        val transformedAllTransactionTypeFilters = allTransactionTypeFilters.toMutableList()
            .apply { add(0, allOperationTypes) }

        // Each type gets the label key "TYPE_" plus its enum name, for example PAYMENT gives
        // "TYPE_PAYMENT".
        val selectedTransactionTypeFilters = if (operationTypeFilters.isEmpty()) {
            listOf(allOperationTypes)
        } else {
            operationTypeFilters.toSelectableOperationTypes()
        }
        // Marks "all" as the exclusive option and resets the categories to the "all" chip, which
        // the init block may replace later.
        _state.update {
            it.copy(
                allTransactionTypeFilters = transformedAllTransactionTypeFilters,
                selectedTransactionTypeFilters = selectedTransactionTypeFilters,
                exclusiveTransactionTypeFilters = listOf(allOperationTypes),
                paymentMethodCategories = listOf(filterableAllPaymentMethodsCategory),
            )
        }
    }

    private fun applyOtherFilters(activityFilters: ActivityFilters?) {
        // With null filters, the dates and the hide-canceled flag keep the defaults of
        // ActivityFiltersScreenState.
        if (activityFilters == null) return
        _state.update {
            it.copy(
                fromDate = args.activityFilters?.fromDate,
                toDate = args.activityFilters?.toDate,
                hideCanceledTransactions = args.activityFilters?.hideCanceledTransactions ?: false,
            )
        }
    }

    private fun List<TransactionType>.toSelectableOperationTypes(): List<LocalizedText> =
        map { LocalizedText(it, LocalizableString(MessageCategory.OPERATIONS, "TYPE_${it.name}")) }

    fun onUpdateTransactionTypeFilters(filters: List<LocalizedText>) {
        // An empty pick falls back to "all"; if "all" is among several picks, only "all" is kept,
        // so [all, PAYMENT] becomes [all]. The check relies on LocalizedText equality. The bottom
        // sheet is closed in the same update.
        val selectedFilters = filters.ifEmpty { listOf(allOperationTypes) }
        val all = allOperationTypes
        _state.update {
            it.copy(
                selectedTransactionTypeFilters =
                    if (selectedFilters.contains(all)) {
                        listOf(all)
                    } else {
                        selectedFilters
                    },
                bottomSheetContent = ActivityFiltersScreenState.BottomSheetContent.Empty,
            )
        }
    }

    fun onShowTransactionTypeFilters() {
        _state.update { it.copy(bottomSheetContent = ActivityFiltersScreenState.BottomSheetContent.TransactionTypeFilter) }
    }

    fun onHideCanceledTransactions(hide: Boolean) = _state.update { it.copy(hideCanceledTransactions = hide) }
    fun onDismissBottomSheet() = _state.update { it.copy(bottomSheetContent = ActivityFiltersScreenState.BottomSheetContent.Empty) }

    fun onSelectDateRange(fromDate: Long?, toDate: Long?) = _state.update { it.copy(fromDate = fromDate, toDate = toDate) }

    /**
     * Reads the current state once through first(); [all] becomes an empty operation type list,
     * and the "all" chip becomes an empty category id set, the same rule the init block uses.
     */
    fun onApplyFiltersToActivityHistory() {
        viewModelScope.launch {
            _state.map {
                ActivityFilters(
                    operationTypeFilters = it.selectedTransactionTypeFilters.mapNotNull { selectedTransactionTypeFilter -> selectedTransactionTypeFilter.icon },
                    // The "All payment methods" id is left out; an empty set stands for all categories.
                    paymentMethodCategoryIds = it.paymentMethodCategories.mapNotNull { paymentMethodCategory -> paymentMethodCategory.icon?.id }
                        .filterNot { id -> id == PaymentMethodCategories.identifier().id }.toSet(),
                    fromDate = it.fromDate,
                    toDate = it.toDate,
                    hideCanceledTransactions = it.hideCanceledTransactions,
                )
            }.first().apply {
                _applyResult.emit(this)
            }
        }
    }

    fun onRemovePaymentMethodCategoryFilter(filter: LabeledText) {
        // The "all" chip cannot be removed; it only goes away when loaded categories replace it.
        if (filter.icon?.id == PaymentMethodCategories.identifier().id) return
        val updatedPaymentMethodCategories = _state.value.paymentMethodCategories.toMutableList().apply {
            // Removes the first element equal to filter; if none matches, the list stays the same.
            remove(filter)
            // If user removed all payment method categories, we need to show "All payment methods" chip.
            if (isEmpty()) add(filterableAllPaymentMethodsCategory)
        }
        _state.update { it.copy(paymentMethodCategories = updatedPaymentMethodCategories) }
    }

    /**
     * Returns the selections to their defaults; the list of available types and the bottom sheet
     * content are left as they are.
     */
    fun onClearFilters() {
        _state.update {
            it.copy(
                selectedTransactionTypeFilters = listOf(allOperationTypes),
                paymentMethodCategories = listOf(filterableAllPaymentMethodsCategory),
                fromDate = null,
                toDate = null,
                hideCanceledTransactions = false,
            )
        }
    }
}
