/*
 * Exposes Compose lambdas as object properties: a platform image for a label, an opportunity card
 * built from sample state, the same card with a bonus promotion line, and the loading card.
 */
package app.earn.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object EarnOpportunityCardSingletons {
    val labelComposable = @Composable { label: String ->
        PlatformImage(label)
    }

    val stateComposable = @Composable {
        // remember keeps the sample state across recompositions instead of rebuilding it each
        // time.
        val platformState = remember { sampleEarnOpportunityCardState() }
        EarnOpportunityCard(platformState)
    }

    val bonusBannerComposable = @Composable {
        val createVoucherState =
            remember {
                sampleEarnOpportunityCardState()
                    .copy(
                        promotion =
                            "PlatformName Acmepay payouts receive a $1 bonus!",
                    )
            }
        EarnOpportunityCard(createVoucherState)
    }

    val previewComposable = @Composable {
        EarnOpportunityCardLoading()
    }
}
