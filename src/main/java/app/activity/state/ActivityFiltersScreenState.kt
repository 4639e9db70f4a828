package app.activity.state

import app.domain.enums.TransactionType

/**
 * Every field has a default, so ActivityFiltersScreenState() is a valid empty state: no filters,
 * no dates, apply enabled.
 */
data class ActivityFiltersScreenState(
    val allTransactionTypeFilters: List<TransactionType> = listOf(),
    val selectedTransactionTypeFilters: List<TransactionType> = listOf(),
    val exclusiveTransactionTypeFilters: List<TransactionType> = listOf(),
    val paymentMethodCategories: List<String> = listOf(),
    val isPaymentMethodCategoriesLoading: Boolean = false,
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val hideCanceledTransactions: Boolean = false,
    val isApplyFiltersButtonEnabled: Boolean = true,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.Empty,
) {
    /**
     * Empty means no bottom sheet is open; TransactionTypeFilter is the only sheet this state can
     * name.
     */
    sealed interface BottomSheetContent {
        data object Empty : BottomSheetContent

        data object TransactionTypeFilter : BottomSheetContent
    }
}
