package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimensions

/*
 * The design system stands in app.theme2; screens also reach it under these names.
 */

val LocalDimensions: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions

/** The app's colours by role (app.theme2.AppColors). */
typealias ColorsTokens = app.theme2.AppColors
