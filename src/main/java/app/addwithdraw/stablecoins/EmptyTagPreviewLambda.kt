/*
 * Renders the verification screen with an empty translation tag and isLoading true, so it shows
 * the loading state throughout.
 */
package app.addwithdraw.stablecoins

import androidx.compose.runtime.Composable

internal object EmptyTagPreviewLambda {
    @Composable
    fun EmptyTagPreviewContent() {
        StablecoinsVerificationScreen(
            onNavigateBack = {},
            paymentMethodCategoryId = "torrerix:crypto:usd-coin:stellar",
            paymentMethodCategoryTranslationTag = "",
            isLoading = true,
        )
    }
}
