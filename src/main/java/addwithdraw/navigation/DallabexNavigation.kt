package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.addwithdraw.stablecoins.StablecoinsPaymentMethodScreen

/**
 * Extension function to navigate to the DALLABEX add/withdraw screen
 */
fun NavController.addDallabexNavigationRoute() {
    // launchSingleTop avoids stacking a second copy when this screen is already on top.
    navigate("addWithdraw/dallabex") {
        launchSingleTop = true
    }
}

/**
 * Creates the navigation graph for DALLABEX entry.
 */
fun NavGraphBuilder.addDallabexScreen(navController: NavController, onNavigationBack: () -> Unit) {
    // Must match the string used in addDallabexNavigationRoute.
    composable("addWithdraw/dallabex") {
        // The stablecoins add/withdraw tabs: DALLABEXAddWithdrawScreen's fuller form, built as the
        // "addWithdraw/stablecoins-payment-method" destination.
        StablecoinsPaymentMethodScreen(
            onNavigateBack = { onNavigationBack() },
            onNavigateToConversion = { conversionMethod, type ->
                navController.navigateToAddWithdrawConversion(conversionMethod, type, thirdParty = false)
            },
            onNavigateToStablecoinsVerification = { categoryId, categoryTranslationTag ->
                navController.navigateToStablecoinsVerification(StablecoinsVerificationArgs(categoryId, categoryTranslationTag))
            },
            onNavigateToBlockchainCoins = { selection, type ->
                navController.navigateToStablecoinsBlockchainSelection(StablecoinsBlockchainSelectionArgs(type, selection))
            },
        )
    }
}
