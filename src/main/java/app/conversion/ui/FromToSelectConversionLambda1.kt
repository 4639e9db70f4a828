/*
 * Draws the auto-mirrored back arrow icon with an empty content description, for
 * ConversionComposableSingletons.lambda1.
 */
package app.conversion.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object FromToSelectConversionLambda1 {
    @Composable
    fun content() {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "",
        )
    }
}
