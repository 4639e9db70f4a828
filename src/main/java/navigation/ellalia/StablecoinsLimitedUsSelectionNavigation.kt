/*
 * Wires the stablecoin selection screen into navigation, with an optional query argument choosing
 * which StablecoinCategory level to show. Callers pass a category, ROOT by default. The
 * destination decodes it as an enum and falls back to ROOT when it is missing or of another type.
 * The screen gets a localized title and may show only the ids in the two private lists below.
 */
package navigation.ellalia

import android.os.Build
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import app.flowstate.navigateToRoute
import app.stablecoin.StablecoinCategory
import app.addwithdraw.stablecoins.StablecoinsSelectionScreen
import app.di2.default
import localization.LocalizableString
import localization.resolver.StringResolver

/**
 * Ids the selection screen may show; joined with PAYPAL_USD_IDS, in that order, when the screen is
 * built.
 */
private val STABLE_COIN_IDS = listOf(
    "torrerix:crypto:usd-coin:stellar",
)

private val PAYPAL_USD_IDS = listOf(
    "torrerix:crypto:paypal-usd",
)

internal fun NavController.navigateToStablecoinSelection(
    type: StablecoinCategory = StablecoinCategory.ROOT,
    navOptions: NavOptions? = null
) {
    navigateToRoute(
        route = "limited-us/stablecoin/selection?type={type}",
        args = bundleOf("type" to type),
        navOptions = navOptions
    )
}

internal fun NavGraphBuilder.addStablecoinSelectionScreen(
    onStablecoinSelected: (String) -> Unit,
    onGroupSelected: (StablecoinCategory) -> Unit,
    onNavigateBack: () -> Unit,
) {
    composable(
        route = "limited-us/stablecoin/selection?type={type}",
        arguments = listOf(
            navArgument("type") {
                // The enum type plus the ROOT default let callers leave out the type query
                // parameter.
                type = NavType.EnumType(StablecoinCategory::class.java)
                defaultValue = StablecoinCategory.ROOT
            }
        )
    ) {
        // Yields ROOT when arguments are null, or when the stored value is missing or not a
        // StablecoinCategory.
        val type = it.arguments?.let { arguments ->
            // The typed getSerializable overload is only available from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("type", StablecoinCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("type") as? StablecoinCategory
            }
        } ?: StablecoinCategory.ROOT
        val analyticsMessages = default().operationDetailsMessages
        // Resolves the COMMON_PAYMENT_METHOD key from the operation-details message category each
        // time this destination composes.
        val analyticsTitle = StringResolver.resolve(LocalizableString(analyticsMessages.category, "COMMON_PAYMENT_METHOD"))
        StablecoinsSelectionScreen(
            type = type,
            onStablecoinSelected = onStablecoinSelected,
            onNavigateBack = onNavigateBack,
            onNavigateToStablecoinsVerification = { _, _ -> },
            onCategorySelected = onGroupSelected,
            title = analyticsTitle,
            allowedCategoryIds = STABLE_COIN_IDS + PAYPAL_USD_IDS
        )
    }
}
