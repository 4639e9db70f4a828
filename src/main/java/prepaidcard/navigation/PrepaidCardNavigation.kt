/*
 * Puts the prepaid card flow into a navigation graph. Each add*Route call adds one screen under a
 * fixed route string, and each navigateTo* helper opens a route by that same string. Most builders
 * pass the caller's callbacks straight through to their screen. The landing and status builders
 * take the NavController, so their screens can move to other destinations on their own.
 */
package prepaidcard.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import addwithdraw.navigation.ConversionMode
import addwithdraw.navigation.navigateToAddWithdrawConversion
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import app.prepaidcard.status.CardStatusNavigationScreen
import app.prepaidcard.status.PrepaidCardDeliveredScreen
import app.prepaidcard.status.PrepaidCardOrderedScreen
import app.prepaidcard.status.PrepaidCardRejectedScreen
import prepaidcard.ui.ChoosePrepaidCardScreen
import prepaidcard.ui.PreOrderedPrepaidCardScreen
import prepaidcard.ui.PrepaidCardLandingScreen
import prepaidcard.ui.ReplacePrepaidCardScreen
import prepaidcard.ui.PrepaidCardScreen

/**
 * Each helper's route string must match its add*Route string exactly. NavController.navigate
 * throws IllegalArgumentException when no destination in the current graph has that route, so the
 * matching builder must already be part of the graph.
 */
fun NavController.navigateToOrdered() {
    navigate("prepaidCard/statuses/ordered")
}

fun NavController.navigateToOrder() {
    navigate("prepaidCard/order")
}

fun NavController.navigateToLanding() {
    navigate("prepaidCard/landing")
}

fun NavController.navigateToDelivered() {
    navigate("prepaidCard/statuses/delivered")
}

fun NavController.navigateToRejected() {
    navigate("prepaidCard/statuses/rejected")
}

/**
 * This route starts with "prepaidCard/landing", but it is matched as a whole string. It is its own
 * destination, pushed on top of the landing entry rather than nested inside it.
 */
fun NavController.navigateToLandingReplace() {
    navigate("prepaidCard/landing/replace")
}

fun NavGraphBuilder.addDeliveredRoute(
    onBackPressed: Function0<Unit>
) {
    composable(route = "prepaidCard/statuses/delivered") {
        PrepaidCardDeliveredScreen(
            onBackPressed = onBackPressed
        )
    }
}

fun NavGraphBuilder.addOrderedRoute(
    onBackPressed: Function0<Unit>
) {
    composable(route = "prepaidCard/statuses/ordered") {
        PrepaidCardOrderedScreen(
            onBackPressed = onBackPressed
        )
    }
}

fun NavGraphBuilder.addOrderRoute(
    onBackPressed: Function0<Unit>,
    onAddFunds: Function0<Unit>
) {
    composable(route = "prepaidCard/order") {
        PrepaidCardScreen(
            onBackPressed = onBackPressed,
            onAddFunds = onAddFunds
        )
    }

}

/**
 * This is the only builder here that needs the NavController, because both of its screen's
 * callbacks navigate directly. Add funds opens the add/withdraw conversion flow for the prepaid
 * card method with the fixed arguments shown, and replace pushes "prepaidCard/landing/replace".
 */
fun NavGraphBuilder.addLandingRoute(
    navController: NavController,
    onBackPressed: Function0<Unit>
) {
    composable(route = "prepaidCard/landing") {
        PrepaidCardLandingScreen(
            onBackPressed = onBackPressed,
            onAddFunds = {
                navController.navigateToAddWithdrawConversion(
                    ConversionMethod.PrepaidCard(false),
                    ConversionMode.WITHDRAW,
                    false
                )
            },
            onNavigateToReplace = {
                navController.navigateToLandingReplace()
            }
        )
    }

}

fun NavGraphBuilder.addRejectedRoute(
    onBackPressed: Function0<Unit>
) {
    composable(route = "prepaidCard/statuses/rejected") {
        PrepaidCardRejectedScreen(
            onBackPressed = onBackPressed
        )
    }

}

fun NavGraphBuilder.addReplaceCardRoute(
    onBackPressed: Function0<Unit>,
    onCardReplaced: Function0<Unit>
) {
    composable(route = "prepaidCard/landing/replace") {
        ReplacePrepaidCardScreen(
            onCardReplaced = onCardReplaced,
            onBackPressed = onBackPressed
        )
    }

}

/**
 * The three callbacks are passed through unchanged, and onBackPressed goes into the screen's
 * differently named onBack parameter.
 */
fun NavGraphBuilder.addChooseCardRoute(
    onBackPressed: Function0<Unit>,
    onPhysicalCardSelected: Function0<Unit>,
    onVirtualCardSelected: Function0<Unit>
) {
    composable(route = "prepaidCard/statuses/choose") {
        ChoosePrepaidCardScreen(
            onBack = onBackPressed,
            onPhysicalCardSelected = onPhysicalCardSelected,
            onVirtualCardSelected = onVirtualCardSelected
        )
    }

}

/**
 * No callbacks are given, so this screen gets nothing from the graph to leave or continue with.
 */
fun NavGraphBuilder.addPurchasedStatusRoute() {
    composable(route = "prepaidCard/statuses/purchased") {
        PreOrderedPrepaidCardScreen()

    }
}

/**
 * The NavController itself is handed to the screen, so any route that CardStatusNavigationScreen
 * opens must be registered in this same graph.
 */
fun NavGraphBuilder.addCardStatusesRoute(
    navController: NavController
) {
    composable(route = "prepaidCard/statuses") {
        CardStatusNavigationScreen(navController)
    }
}
