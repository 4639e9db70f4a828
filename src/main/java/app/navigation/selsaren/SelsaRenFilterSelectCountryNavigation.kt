/*
 * Registers the country selection filter screen under one fixed route and lets a NavController
 * open it; back and apply actions go straight to the caller's lambdas.
 */
package app.navigation.selsaren

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.selsaren.filter.SelectCountryScreen

private const val ROUTE = "PEER_TRANSFERS/filter-select-country"

fun NavController.navigateToSelsaRenFilterSelectCountry(navOptions: NavOptions? = null) {
    navigate(ROUTE, navOptions)
}

fun NavGraphBuilder.selsaRenFilterSelectCountryScreen(
    navigateBack: () -> Unit,
    onCountrySelected: (Set<String>) -> Unit,
) {
    composable(
        route = ROUTE,
    ) {
        // No arguments or results pass through the back stack here; the chosen country set leaves
        // only through onCountrySelected.
        SelectCountryScreen(
            onClickBack = navigateBack,
            onClickApplyFilter = onCountrySelected,
        )
    }
}
