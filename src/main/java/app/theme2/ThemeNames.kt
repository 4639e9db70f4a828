package app.theme2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's colours by role (AppColors) under the name `Colors`. */
typealias Colors = AppColors

/** The spacing of the enclosing theme, read next to the material theme's values (`MaterialTheme.spacing.medium`). */
val MaterialTheme.spacing: Dimensions @Composable get() = LocalDimensions.current

/** The app's colours by role (AppColors) under the names screens read them by. */
typealias TorrerixColors = AppColors
typealias AppSurfaceColors = AppColors
typealias AppTextColors = AppColors
typealias ThemeColors = AppColors
typealias ExtendedColors = AppColors
typealias ColorSwatches = AppColors
