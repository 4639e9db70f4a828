package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimensions

/*
 * The design system stands in app.theme2; screens also reach it under these names.
 */

val LocalDimensions: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions

/** The app's colours by role (app.theme2.AppColors). */
typealias ColorsTokens = app.theme2.AppColors

/** The app theme (app.theme2.AppTheme) around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme2.AppTheme(content = content)

/** The spacing scale of the enclosing theme. */
val dimensions: Dimensions @Composable get() = app.theme2.LocalDimensions.current

/** The app's colours by role. */
fun colorPalette(): app.theme2.AppColors = app.theme2.AppColors
val androidx.compose.material.MaterialTheme.dimensions: Dimensions @Composable get() = app.theme2.LocalDimensions.current
