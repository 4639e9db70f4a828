/*
 * Shows the stablecoin intro step by configuring the shared CommonIntroScreen with localized top
 * bar, title, action and body text. Back and action clicks go to the caller's callbacks, while
 * skip does nothing. The background lays a backdrop image behind a foreground image and sizes the
 * backdrop from the foreground's measured height, kept in composition state.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import app.di2.getDefault
import app.intro.CommonIntroScreen
import app.intro.CommonIntroScreenState
import app.localization.StringResolver
import app.resources.PlaceholderImages
import app.theme2.LocalDimensions

@Composable
fun StablecoinsIntroScreen(
    onNavigateBack: () -> Unit,
    onIntroCompleted: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The default dimension read here becomes the top padding passed to CommonIntroScreen.
    val dimensions = LocalDimensions.current
    // Density converts the foreground's measured height, which is in pixels, into the dp height of
    // the backdrop.
    val density = LocalDensity.current
    // remember has no keys, so these strings are resolved once when this composable enters
    // composition. A later locale change is not reflected until it leaves composition and comes
    // back.
    val state = remember {
        CommonIntroScreenState(
            topBarTitle = StringResolver.resolve(getDefault().amountMessages.STABLECOIN_HEADER()),
            title = StringResolver.resolve(getDefault().operationsMessages.TRANSFER_STABLECOINS_INTERSTITIAL_TITLE()),
            action = StringResolver.resolve(getDefault().operationsMessages.TRANSFER_STABLECOINS_INTERSTITIAL_CTA()),
            maxBackgroundHeightPercentage = 1f
        )
    }
    // Inside backgroundContent a Modifier is also named contentPadding and hides this value, so
    // only the top padding argument uses it.
    val contentPadding = dimensions.default
    CommonIntroScreen(
        state = state,
        onClickBack = onNavigateBack,
        onClickAction = onIntroCompleted,
        onClickSkip = {},
        topPadding = contentPadding,
        modifier = modifier,
        backgroundContent = {

            var height by remember { mutableIntStateOf(0) }
            // The background takes 90% of the measured height of the foreground image
            val contentPadding = Modifier
                .zIndex(-1f)
                .fillMaxWidth()
                .height(with(density) { (height * 0.9f).toDp() })
            Image(
                painter = painterResource(PlaceholderImages.introBackground),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = contentPadding.align(Alignment.Center)
            )
            Image(
                painter = painterResource(PlaceholderImages.introImage),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .onSizeChanged {
                        // Writing the measured pixel height recomposes the backdrop at 90% of that
                        // height. For example, 400 px gives 360 px, which is 180 dp at density 2.
                        // Before the first measurement the height is 0, so the backdrop has zero
                        // height for that first frame.
                        height = it.height
                    }
            )

        },
        bodyContent = {
            Text(
                text = StringResolver.resolve(getDefault().amountMessages.STABLECOINS_STABLECOIN_TYPE_REQUIREMENTS())
            )
        }
    )
}
