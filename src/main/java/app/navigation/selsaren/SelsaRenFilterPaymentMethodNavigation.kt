/*
 * Wires the payment method filter screen into the navigation graph. Callers open it with a Bundle
 * built from the args class. The screen passes its back, sub-category and apply actions straight
 * to lambdas the caller supplies. When a sub-category screen returns, it leaves a result in this
 * entry's saved state under a shared key. This entry observes that value, forwards it to the view
 * model and then clears it.
 */
package app.navigation.selsaren

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.flowstate.navigateToRoute
import app.flowstate.stateValue
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.CategoryDisplayInfo
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.SelectMultiplePaymentMethodsFilterViewModel
import com.torrerix.android.presentation.navigation.destination.selsaren.SelsaRenFilterPaymentMethodNavigationResult
import paymentmethod.filter.screen.SelectMultiplePaymentMethodsFilterScreen

private const val ROUTE = "PEER_TRANSFERS/filter-payment-method"

private val ROUTE_WITH_ARGS =
    "$ROUTE?parentCategory={parentCategory}&{selectedCategories}={selectedCategories}" +
        "&{showAllCategoriesItem}={showAllCategoriesItem}"

fun NavController.navigateToSelsaRenFilterPaymentMethod(
    args: SelsaRenFilterPaymentMethodArgs,
    navOptions: NavOptions? = null,
) {
    navigateToRoute(
        route = ROUTE,
        args = args.toBundle(),
        navOptions = navOptions,
    )
}

fun NavGraphBuilder.selsaRenFilterPaymentMethodScreen(
    navigateBack: () -> Unit,
    navigateToPaymentMethods: (
        category: CategoryDisplayInfo,
        selectedCategories: Set<String>,
    ) -> Unit,
    returnSelectedCategories: (
        parentCategoryId: String?,
        selectedCategories: Set<String>,
    ) -> Unit,
    navController: NavController,
) {
    composable(
        route = ROUTE,
        arguments = listOf(
            navArgument("parentCategory") {
                // Nullable, so the screen may open without a parent category.
                type = NavType.ParcelableType(CategoryDisplayInfo::class.java)
                nullable = true
            },
            navArgument("selectedCategories") {
                type = NavType.StringArrayType
                // With no value passed, the screen starts with no preselected categories.
                defaultValue = emptyArray<String>()
            },
        )
    ) {
        // hiltViewModel scopes this to the back stack entry, so it survives recomposition and the
        // trip to the sub-category screen.
        val viewmodel: SelectMultiplePaymentMethodsFilterViewModel = hiltViewModel()

        // Any screen posting a result here must write under this same key, the simple class name.
        val key = SelsaRenFilterPaymentMethodNavigationResult::class.java.simpleName
        val backStackEntry = it
        if (backStackEntry != null) {
            val navigationResult = backStackEntry.savedStateHandle
                .getLiveData<SelsaRenFilterPaymentMethodNavigationResult>(key)
                .observeAsState()

            // Consume the result posted by the sub-category screen, then clear it.
            LaunchedEffect(navigationResult.stateValue) {
                // A null value, as on first composition or after clearing, skips the view model
                // call, though the key is still reset.
                navigationResult.stateValue?.let { result ->
                    viewmodel.onSubCategoryFilterApplied(result.parentCategoryId, result.selection)
                }

                // Clearing stops the same result being applied a second time when this composable
                // enters composition again.
                backStackEntry.savedStateHandle.set<SelsaRenFilterPaymentMethodNavigationResult>(
                    key,
                    null
                )
            }
        }

        SelectMultiplePaymentMethodsFilterScreen(
            onBack = navigateBack,
            onSubCategories = { category, selected -> category?.let { navigateToPaymentMethods(it, selected) } },
            onApplyFilter = returnSelectedCategories,
        )

    }
}
