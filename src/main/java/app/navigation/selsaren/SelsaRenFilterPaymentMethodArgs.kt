/*
 * Holds the arguments for the payment method filter screen and packs them into a Bundle whose keys
 * match that screen's declared argument names.
 */
package app.navigation.selsaren

import android.os.Bundle
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.CategoryDisplayInfo

data class SelsaRenFilterPaymentMethodArgs(
    val parentCategory: CategoryDisplayInfo? = null,
    val selectedCategories: List<String> = emptyList(),
    val showAllCategoriesItem: Boolean = false,
) {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putParcelable("parentCategory", parentCategory)
            // The list becomes an array to match the StringArrayType argument; an empty list gives
            // an empty array.
            putStringArray("selectedCategories", selectedCategories.toTypedArray())
            putBoolean("showAllCategoriesItem", showAllCategoriesItem)
        }
    }
}
