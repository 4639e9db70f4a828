package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimensions

/*
 * The design system stands in app.theme2; screens also reach it under these names.
 */
typealias AppColors = app.theme2.AppColors
typealias ThemeColors = app.theme2.AppColors
typealias TextColors = app.theme2.AppColors
typealias OverlayColors = app.theme2.AppColors
typealias ExtendedColors = app.theme2.AppColors
typealias ColorSwatches = app.theme2.AppColors
typealias AppTheme = app.theme2.AppColors

val LocalDimensions: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions
val LocalSpacing: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions
val LocalDimens: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions
val DimensionsProvider: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions
val AppSpacing: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions

/** The role text styles of the design system (app.theme2). */
val appTypography: app.theme2.AppTextStyles get() = app.theme2.appTypography

/** The type scale (app.theme2.AppTypography.typography) under its short names. */
val typography: app.theme2.AppTypeScale get() = app.theme2.AppTypography.typography
val torrerixTypography: app.theme2.AppTypeScale get() = app.theme2.AppTypography.typography

/** The app's colours by role under the name `Colors`. */
typealias Colors = app.theme2.AppColors

/** The coach-mark style of the enclosing theme (ui.state.LocalCoachMarkStyle). */
val LocalCoachMarkTheme get() = ui.state.LocalCoachMarkStyle
