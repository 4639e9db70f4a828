/*
 * Holds the multi-select filter state: title, search text, loaded categories, the chosen category
 * strings and an optional parent category.
 */
package app.auth.state

import app.message.handler.LoadResult
import app.payment.PaymentMethodCategory
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.CategoryDisplayInfo

/**
 * Because selectedCategories is a Set, each entry is held at most once.
 */
data class SelectMultiplePaymentMethodsFilterState(
    val title: String = "",
    val searchText: String = "",
    val paymentMethodListResponse: LoadResult<List<PaymentMethodCategory>> = LoadResult.Empty,
    val selectedCategories: Set<String> = emptySet(),
    val parentCategory: CategoryDisplayInfo? = null
)
