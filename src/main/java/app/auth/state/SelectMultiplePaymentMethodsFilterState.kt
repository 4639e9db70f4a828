package app.auth.state

import app.message.handler.LoadResult
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.CategoryDisplayInfo

/**
 * Starts with no title, no search text, nothing loaded, no selected categories and no parent
 * category.
 */
data class SelectMultiplePaymentMethodsFilterState(
    val title: String = "",
    val searchText: String = "",
    val paymentMethodListResponse: LoadResult<*> = LoadResult.Empty,
    val selectedCategories: Set<*> = emptySet<Nothing>(),
    val parentCategory: CategoryDisplayInfo? = null
)
