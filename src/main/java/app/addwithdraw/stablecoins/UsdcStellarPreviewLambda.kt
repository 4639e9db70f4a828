/*
 * Renders the verification screen with a USDC (Stellar) title tag and isLoading left false, so the
 * button and message both appear.
 */
package app.addwithdraw.stablecoins

import androidx.compose.runtime.Composable

internal object UsdcStellarPreviewLambda {
    @Composable
    fun UsdcStellarPreviewContent() {
        StablecoinsVerificationScreen(
            onNavigateBack = {},
            paymentMethodCategoryId = "torrerix:crypto:usd-coin:stellar",
            paymentMethodCategoryTranslationTag = "USDC (Stellar)",
        )
    }
}
