/*
 * Builds each colour scheme from the library's stock light or dark scheme and overwrites its main
 * roles with the matching TorrerixColors slots.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The material3 colour schemes of the light and dark themes, from the theme's colour slots. */
fun lightMaterialColors(): ColorScheme = materialColors(lightTorrerixColors(), dark = false)

fun darkMaterialColors(): ColorScheme = materialColors(darkTorrerixColors(), dark = true)

private fun materialColors(c: TorrerixColors, dark: Boolean): ColorScheme {
    val scheme = if (dark) darkColorScheme() else lightColorScheme()
    // Roles not listed here, such as tertiary and the container colours, keep the stock scheme's
    // values. Primary and secondary both take accent, and onError reuses onAccent.
    return scheme.copy(
        primary = c.accent,
        onPrimary = c.onAccent,
        secondary = c.accent,
        onSecondary = c.onAccent,
        background = c.background,
        onBackground = c.textPrimary,
        surface = c.surface,
        onSurface = c.textPrimary,
        surfaceVariant = c.backgroundSecondary,
        onSurfaceVariant = c.textSecondary,
        outline = c.outline,
        error = c.error,
        onError = c.onAccent,
        scrim = c.scrim,
    )
}
