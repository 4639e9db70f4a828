package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimensions

/*
 * The design system (app.theme2) under the names screens import from app.ui.theme.
 */

/** The theme's colours by role (read as `AppTheme.textPrimary`). */
typealias AppTheme = app.theme2.AppColors

val LocalDimensions: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions

/** The spacing scale of the enclosing theme. */
val dimens: Dimensions @Composable get() = app.theme2.LocalDimensions.current
val MaterialTheme.dimens: Dimensions @Composable get() = app.theme2.LocalDimensions.current
