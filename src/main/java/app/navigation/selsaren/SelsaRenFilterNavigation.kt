/*
 * Registers the peer transfers filter screen in the navigation graph under one fixed route and
 * lets a NavController open it; the screen gets the controller and a destination callback.
 */
package app.navigation.selsaren

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.selsaren.filter.SelsaRenFilterDestination
import app.selsaren.filter.SelsaRenFilterScreen

/**
 * Shared by the navigate call and the composable registration, so both must use this same string.
 */
private const val ROUTE = "PEER_TRANSFERS/filter"

fun NavController.navigateToSelsaRenFilter(navOptions: NavOptions? = null) {
    navigate(ROUTE, navOptions)
}

fun NavGraphBuilder.selsaRenFilterScreen(
    navController: NavController,
    navigate: (SelsaRenFilterDestination) -> Unit,
) {
    composable(
        route = ROUTE,
    ) {
        SelsaRenFilterScreen(
            navController,
            navigate,
        )
    }
}
