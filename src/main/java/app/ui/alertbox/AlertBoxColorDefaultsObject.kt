package app.ui.alertbox

import androidx.compose.runtime.Composable
import app.theme2.AppTypographyTokens

/**
 * The banner and box colour pairs of each kind, from the theme's tokens. Stands in for
 * AlertBoxColorDefaults.java, the decompiled form of the same object, whose composable getters Kotlin
 * callers can't reach.
 */
object AlertBoxColorDefaults {
    val error: AlertBoxColor
        @Composable get() = AlertBoxColor(AppTypographyTokens.errorBackground, AppTypographyTokens.errorForeground)
    val info: AlertBoxColor
        @Composable get() = AlertBoxColor(AppTypographyTokens.infoBackground, AppTypographyTokens.infoForeground)
    val neutral: AlertBoxColor
        @Composable get() = AlertBoxColor(AppTypographyTokens.neutralBackground, AppTypographyTokens.neutralForeground)
    val success: AlertBoxColor
        @Composable get() = AlertBoxColor(AppTypographyTokens.successBackground, AppTypographyTokens.successForeground)
    val warning: AlertBoxColor
        @Composable get() = AlertBoxColor(AppTypographyTokens.warningBackground, AppTypographyTokens.warningForeground)

    // Other names screens read the pairs by.
    val Warning: AlertBoxColor @Composable @JvmName("getWarningByName") get() = warning
    val defaultColor: AlertBoxColor @Composable get() = neutral

    // The pairs read as calls (`AlertBoxColorDefaults.warning()`).
    @Composable fun warning(): AlertBoxColor = warning
    @Composable fun defaultColor(): AlertBoxColor = neutral
}
