/*
 * Holds the composable lambdas as single shared values so callers reuse the same instances. Each
 * lambda only forwards to its Lambda object's content function.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object StablecoinsVerificationComposables {
    /**
     * Runs in the button's RowScope because VerifyNowButtonContent is declared as a RowScope
     * extension.
     */
    val verifyNowButton: @Composable RowScope.() -> Unit = { with(VerifyNowButtonLambda) { VerifyNowButtonContent() } }

    val partialUserMessage: @Composable (Boolean) -> Unit = { isLoading ->
        PartialUserMessageLambda.PartialUserMessageContent(isLoading)
    }

    val usdcStellarPreview: @Composable () -> Unit = { UsdcStellarPreviewLambda.UsdcStellarPreviewContent() }

    val emptyTagPreview: @Composable () -> Unit = {
        EmptyTagPreviewLambda.EmptyTagPreviewContent()
    }
}
