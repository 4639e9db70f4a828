package app.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import theme.LocalTorrerixColors

/** Screens read colours on the theme object under their role names (`AppTheme.textColor`). */
typealias AppTheme = AppColors

/**
 * The app theme: TorrerixTheme (material3, the app's colours, buttons and coach marks) and, for
 * screens built on material (M2) components, a material theme from the same colours
 * ([useLegacyTheme]).
 */
@Composable
fun AppTheme(useLegacyTheme: Boolean = true, content: @Composable () -> Unit) {
    val darkTheme = isSystemInDarkTheme()
    TorrerixTheme(darkTheme = darkTheme) {
        if (useLegacyTheme) {
            val c = LocalTorrerixColors.current
            val base = if (darkTheme) darkColors() else lightColors()
            MaterialTheme(
                colors = base.copy(
                    primary = c.accent,
                    primaryVariant = c.accent,
                    secondary = c.accent,
                    background = c.background,
                    surface = c.surface,
                    error = c.error,
                    onPrimary = c.onAccent,
                    onSecondary = c.onAccent,
                    onBackground = c.textPrimary,
                    onSurface = c.textPrimary,
                ),
                typography = app.theme2.AppTypography.materialTypography,
                shapes = DefaultSpacing.defaultSpacing,
                content = content,
            )
        } else {
            content()
        }
    }
}
