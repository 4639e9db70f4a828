/*
 * Registers the activity filters destination and turns the filter screen's callbacks into
 * navigation steps. The screen can open the payment methods filter with the currently selected
 * category ids. It can also hand back an ActivityFilters result: the result is written into the
 * previous back stack entry's saved state under "activity_filters_result", and then this screen is
 * popped. navigateToActivityFilters opens the destination, with optional starting filters carried
 * in a bundle.
 */
package app.activity.navigation

import activity.history.screen.ActivityFiltersScreen
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.flowstate.navigateToRoute
import app.flowstate.setSavedStateValue
import com.torrerix.android.features.activity.presentation.model.ActivityFilters

/**
 * Adds activity history filter destination
 */
internal fun NavGraphBuilder.addActivityFiltersDestination(
    navController: NavController,
    onNavigateBack: () -> Unit
) {
    composable(
        route = "activity/filters?activityFilters={activityFilters}",
        arguments = listOf(
            navArgument("activityFilters") {
                // The filters travel as a Parcelable of ActivityFilters; being nullable with a
                // null default lets the route open with no starting filters.
                type = NavType.ParcelableType(ActivityFilters::class.java)
                defaultValue = null
                nullable = true
            }
        )
    ) { navBackStackEntry ->
        ActivityFiltersScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToPaymentMethodCategoriesFilter = {
                onPaymentMethodCategoriesSelected(
                    navController = navController,
                    paymentMethodCategoriesIds = it
                )
            },
            onApplyFilters = { filtersResult ->
                returnActivityFiltersResult(
                    navController = navController,
                    filtersResult = filtersResult
                )
            },
            navController = navController
        )
    }
}

private fun onPaymentMethodCategoriesSelected(
    navController: NavController,
    paymentMethodCategoriesIds: Set<String>
) {
    // The set becomes an array because the destination declares selectedCategories as a string
    // array. No parent category is passed, so the payment methods screen opens as a top-level
    // instance and later returns its ids through its no-parent branch.
    navController.navigateToPaymentMethodsFilter(
        selectedCategories = paymentMethodCategoriesIds.toTypedArray()
    )
}

private fun returnActivityFiltersResult(
    navController: NavController,
    filtersResult: ActivityFilters
) {
    // If there is no previous entry, nothing is written, but the pop below still runs.
    navController.previousBackStackEntry?.setSavedStateValue(
        "activity_filters_result",
        filtersResult
    )
    // The pop comes after the write so the result is already in place when the previous screen
    // resumes.
    navController.popBackStack()
}

internal fun NavController.navigateToActivityFilters(
    activityFilters: ActivityFilters? = null,
    navOptions: NavOptions? = null
) {
    // The bundle key matches the argument name declared by the destination above.
    navigateToRoute(
        "activity/filters",
        bundleOf("activityFilters" to activityFilters),
        navOptions
    )
}
