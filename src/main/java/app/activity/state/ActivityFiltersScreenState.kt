/*
 * Holds the immutable UI state of an activity filter screen. It covers the offered, selected and
 * exclusive transaction type filters, the payment method categories with their loading flag,
 * optional from and to dates as Long values, and which bottom sheet is shown.
 */
package app.activity.state

data class ActivityFiltersScreenState(
    val allTransactionTypeFilters: List<LocalizedText> = listOf(),
    val selectedTransactionTypeFilters: List<LocalizedText> = listOf(),
    val exclusiveTransactionTypeFilters: List<LocalizedText> = listOf(),
    val paymentMethodCategories: List<LabeledText> = listOf(),
    val isPaymentMethodCategoriesLoading: Boolean = false,
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val hideCanceledTransactions: Boolean = false,
    val isApplyFiltersButtonEnabled: Boolean = true,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.Empty,
) {
    /** The chosen categories can be removed one by one unless only the "All payment methods" chip stands. */
    val canRemovePaymentMethodCategories: Boolean
        get() = paymentMethodCategories.any { it.icon?.id != app.paymentmethod.util.PaymentMethodCategories.identifier().id }

    /**
     * Empty means no bottom sheet is shown, and TransactionTypeFilter picks the sheet for choosing
     * transaction types.
     */
    sealed interface BottomSheetContent {
        data object Empty : BottomSheetContent

        data object TransactionTypeFilter : BottomSheetContent
    }
}
