/*
 * Supplies the dimension scale to composables through a composition local that defaults to a
 * Dimensions with every default step, read as MaterialTheme.spacing.
 */
package app.theme2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

val LocalDimensions = compositionLocalOf { defaultDimensions() }

private fun defaultDimensions() = Dimensions()

val MaterialTheme.spacing: Dimensions
    @Composable
    @ReadOnlyComposable
    get() = LocalDimensions.current
