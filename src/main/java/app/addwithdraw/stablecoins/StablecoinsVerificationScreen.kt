/*
 * Builds the stablecoin verification screen as a Scaffold with a back toolbar titled from the
 * translation tag, a verify button in the bottom bar, and an info container that holds the
 * cross-faded message. isLoading drives all three parts. The toolbar receives it, the bottom bar
 * is left empty, and the body shows a placeholder.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import components.showTitleToolbarWithBack
import localization.StringResolver
import stablecoins.ui.StablecoinsInfoContainer
import localization.LocalizableString
import theme.LocalDimensions

@Composable
fun StablecoinsVerificationScreen(
    paymentMethodCategoryId: String,
    paymentMethodCategoryTranslationTag: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // Read here because StablecoinsActionButton takes a plain Context and cannot read composition
    // locals itself.
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    Scaffold(
        modifier = modifier,
        topBar = {
            showTitleToolbarWithBack(
                StringResolver.resolve(LocalizableString(paymentMethodCategoryTranslationTag)),
                onNavigateBack = onNavigateBack,
                isLoading = isLoading,
            )
        },
        bottomBar = {
            // The action button is hidden while loading
            if (!isLoading) {
                Card {
                    StablecoinsActionButton(dimensions, context).Content()
                }
            }
        },
        content = { paddingValues ->
            StablecoinsInfoContainer(
                paymentMethodCategoryId = paymentMethodCategoryId,
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(dimensions.medium),
            ) {
                // A new instance is built on each recomposition, which carries the current
                // isLoading into Crossfade.
                StablecoinsCrossfadeContent(dimensions, isLoading).Content()
            }
        },
    )
}
