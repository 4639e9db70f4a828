/*
 * Holds shared composable lambdas: the feature flag screen wired with a callback that ignores both
 * arguments, and the restart dialog's button label.
 */
package app.featureflag

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object FeatureFlagComposables {
    val featureFlagScreenContent: @Composable () -> Unit = {
        FeatureFlagScreen(
            onFlagChanged = { _, _ -> },
        )
    }

    val restartButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Restart")
    }
}
