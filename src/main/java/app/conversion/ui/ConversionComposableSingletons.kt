package app.conversion.ui

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the from/to conversion selection screen.
 */
object ConversionComposableSingletons {
    /**
     * Held as fields so the same lambda instances are reused across recompositions.
     */
    val lambda1: @Composable () -> Unit = { FromToSelectConversionLambda1.content() }

    /**
     * Renders the selection screen with fixed sample data for previews.
     */
    val lambda2: @Composable () -> Unit = { FromToSelectConversionLambda2.previewContent() }
}
