/*
 * Registers the screen that asks whether a withdrawal goes to the user's own account or to a third
 * party. Both choices open the conversion screen in WITHDRAW mode for the same payment-method
 * category. They differ only in the thirdParty flag, and back pops this entry.
 */
package com.torrerix.android.features.addwithdraw.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import addwithdraw.navigation.ConversionMode
import addwithdraw.navigation.navigateToAddWithdrawConversion
import addwithdraw.ui.WithdrawThirdPartySelectScreen

fun NavGraphBuilder.withdrawThirdPartySelectScreen(
    navController: NavController
) {
    composable(
        route = "addWithdraw/thirdPartySelect/{paymentMethodCategoryId}",
        arguments = listOf(
            navArgument("paymentMethodCategoryId") {
                // There is no default value, so every route to this destination must carry the
                // category id as a path segment.
                type = NavType.StringType
            }
        )
    ) { entry ->
        val paymentMethodCategoryId =
            entry.arguments?.getString("paymentMethodCategoryId").orEmpty()
        // A missing category id becomes an empty string, and that empty id is still passed to the
        // conversion screen rather than stopping navigation.
        WithdrawThirdPartySelectScreen(
            onClickPersonalWithdraw = {
                navController.navigateToAddWithdrawConversion(
                    conversionMethod = ConversionMethod.PaymentMethodCategory(
                        paymentMethodId = paymentMethodCategoryId
                    ),
                    type = ConversionMode.WITHDRAW,
                    thirdParty = false
                )
            },
            onClickThirPartyWithdraw = {
                navController.navigateToAddWithdrawConversion(
                    conversionMethod = ConversionMethod.PaymentMethodCategory(
                        paymentMethodId = paymentMethodCategoryId
                    ),
                    type = ConversionMode.WITHDRAW,
                    thirdParty = true
                )
            },
            onNavigationBack = {
                navController.popBackStack()
            }
        )
    }
}
