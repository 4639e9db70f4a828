package app.theme2

import androidx.compose.runtime.Composable
import theme.ThemedButtonColors

/** The theme's button colours by role, under the name the rating section reads them by. */
object ThemeButtons {
    val secondary: ThemedButtonColors @Composable get() = ThemeColor.secondaryButtonColors
}

/** The spacing of the enclosing theme, read as `MaterialTheme.dimensions.medium`. */
val androidx.compose.material.MaterialTheme.dimensions: Dimensions @Composable get() = LocalDimensions.current
