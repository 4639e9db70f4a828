package app.theme2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Shape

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

/** The spacing scale of the enclosing theme under the names screens read it by. */
val localDimensions: ProvidableCompositionLocal<Dimensions> get() = LocalDimensions
val LocalAppDimensions: ProvidableCompositionLocal<Dimensions> get() = LocalDimensions
val dimensions: Dimensions @Composable get() = LocalDimensions.current
@Composable
@JvmName("readSpacing")
fun MaterialTheme.getSpacing(): Dimensions = LocalDimensions.current

/** The type scale (AppTypography.typography) under its short name. */
val typography: AppTypeScale get() = AppTypography.typography

/** The app's colours (AppColors) as a palette value. */
val palette: AppColors get() = AppColors

/** The shapes of the app's surfaces by role: cards take the theme's small corners (AppShapes.small). */
object SurfaceShapes {
    val card: Shape get() = AppShapes.small
}
val appShapes: SurfaceShapes get() = SurfaceShapes
