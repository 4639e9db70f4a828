/*
 * Registers the payment methods filter destination, which acts both as a top-level screen opened
 * from the activity filters and as a nested screen for one parent category's sub categories. A
 * nested instance is pushed onto the same route with a parentCategory argument. When the nested
 * instance applies its choice, it writes an ActivityPaymentMethodsFilterArgs into the previous
 * entry's saved state and pops. The instance below observes that key, passes the selection to its
 * view model and clears the key. A top-level instance instead writes the plain id set under
 * "ACTIVITY_PAYMENT_METHODS_FILTERS_RESULT" for the activity filters screen.
 */
package app.activity.navigation

import android.os.Build
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.flowstate.navigateToRoute
import app.flowstate.setSavedStateValue
import app.flowstate.stateValue
import com.torrerix.android.features.activity.presentation.navigation.ActivityPaymentMethodsFilterArgs
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.CategoryDisplayInfo
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.SelectMultiplePaymentMethodsFilterViewModel
import paymentmethod.filter.screen.SelectMultiplePaymentMethodsFilterScreen

/**
 * Adds payment methods filter destination for activity history
 */
internal fun NavGraphBuilder.addPaymentMethodsFilterDestination(
    navController: NavController,
    onNavigateBack: () -> Unit
) {
    composable(
        route = "activity/filters/paymentMethods?parentCategory={parentCategory}&selectedCategories={selectedCategories}&showAllCategoriesItem={showAllCategoriesItem}",
        arguments = listOf(
            navArgument("selectedCategories") {
                type = NavType.StringArrayType
                // When the argument is omitted it is an empty array, meaning nothing is
                // preselected.
                defaultValue = emptyArray<String>()
                nullable = true
            },
            navArgument("parentCategory") {
                // This argument is present only on nested instances; when it is null, the instance
                // is treated as top level when it returns its result.
                type = NavType.ParcelableType(CategoryDisplayInfo::class.java)
                defaultValue = null
                nullable = true
            },
            navArgument("showAllCategoriesItem") {
                type = NavType.BoolType
                // navigateToPaymentMethodsFilter puts no value for this key in its bundle.
                defaultValue = true
            }
        )
    ) { navBackStackEntry ->
        val viewModel: SelectMultiplePaymentMethodsFilterViewModel = hiltViewModel()
        // The argument is read straight from the arguments bundle. On API 33 and above the typed
        // getParcelable is used; below that, the deprecated untyped overload is used, and the as?
        // cast yields null for a value of another type.
        val parentCategory =
            navBackStackEntry.arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "parentCategory",
                        CategoryDisplayInfo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("parentCategory") as? CategoryDisplayInfo
                }
            }

        // The same simple-name string is used as the key in returnPaymentMethodsFilterResult, so
        // the writer and this reader stay in step only while both use this class.
        val savedFiltersKey = ActivityPaymentMethodsFilterArgs::class.java.simpleName
        // observeAsState turns the LiveData into Compose state, so a result written by a nested
        // screen changes the effect key and restarts the effect.
        navBackStackEntry.let { currentEntry ->
            val savedFiltersState = currentEntry.savedStateHandle
                .getLiveData<ActivityPaymentMethodsFilterArgs>(savedFiltersKey)
                .observeAsState()
            // Applies a sub category selection returned by a nested filter screen, then clears it
            LaunchedEffect(key1 = savedFiltersState.stateValue) {
                val filters = savedFiltersState.stateValue
                filters?.let {
                    // The parent category id and the chosen ids come from the nested screen's
                    // returned args.
                    viewModel.onSubCategoryFilterApplied(
                        parentCategoryId = it.parentCategoryId,
                        selection = it.selectedCategoriesIds
                    )
                }
                // Clearing stops the same result from being applied again. The null this writes
                // changes the key once more, and that rerun finds nothing to apply and only clears
                // again.
                currentEntry.savedStateHandle
                    .set(savedFiltersKey, null)
            }
        }
        // onSubCategories navigates only when a parent selection is non-null; a null selection is
        // ignored.
        SelectMultiplePaymentMethodsFilterScreen(
            onBack = onNavigateBack,
            onSubCategories = { paymentMethodFilterSelection, categoriesIds ->
                if (paymentMethodFilterSelection != null) applySubCategoryFilter(
                    navController = navController,
                    parentCategory = paymentMethodFilterSelection,
                    selectedCategoriesIds = categoriesIds
                )
            },
            onApplyFilter = { parentCategoryId, categoriesIds ->
                returnPaymentMethodsFilterResult(
                    parentCategory = parentCategory,
                    navController = navController,
                    parentCategoryId = parentCategoryId,
                    selectedCategoriesIds = categoriesIds
                )
            },
            model = viewModel
        )
    }
}

private fun applySubCategoryFilter(
    navController: NavController,
    parentCategory: CategoryDisplayInfo,
    selectedCategoriesIds: Set<String>
) {
    // Keeps only the ids that start with the parent's id. For example, parent "card" with
    // {"card_visa", "bank_x"} forwards just ["card_visa"].
    val categoriesIds = selectedCategoriesIds.filter { it.startsWith(parentCategory.id) }
    navController.navigateToPaymentMethodsFilter(
        parentCategory = parentCategory,
        selectedCategories = categoriesIds.toTypedArray()
    )
}

private fun returnPaymentMethodsFilterResult(
    parentCategory: CategoryDisplayInfo?,
    navController: NavController,
    parentCategoryId: String?,
    selectedCategoriesIds: Set<String>
) {
    // Without a parent category the selection goes back to the activity filters
    if (parentCategory == null) {
        // With no previous entry, nothing is written, but the pop still happens.
        navController.previousBackStackEntry?.setSavedStateValue(
            "ACTIVITY_PAYMENT_METHODS_FILTERS_RESULT",
            selectedCategoriesIds
        )
    } else {
        // Set selected categories ids results and parent category id.
        navController.previousBackStackEntry?.setSavedStateValue(
            ActivityPaymentMethodsFilterArgs::class.java.simpleName,
            ActivityPaymentMethodsFilterArgs(
                parentCategoryId = parentCategoryId,
                selectedCategoriesIds = selectedCategoriesIds
            )
        )
    }
    // The pop follows the write so the receiving entry already holds the result when it resumes.
    navController.popBackStack()
}

/**
 * Extension function to navigate to payment methods filter from activity history
 */
internal fun NavController.navigateToPaymentMethodsFilter(
    parentCategory: CategoryDisplayInfo? = null,
    selectedCategories: Array<String> = emptyArray(),
    navOptions: NavOptions? = null
) {
    // The bundle keys match the argument names declared by the destination above.
    navigateToRoute(
        "activity/filters/paymentMethods",
        bundleOf(
            "parentCategory" to parentCategory,
            "selectedCategories" to selectedCategories
        ),
        navOptions
    )
}
