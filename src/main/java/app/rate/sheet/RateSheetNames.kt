package app.rate.sheet

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape
import theme.LocalTorrerixColors

/*
 * Names that RateHasChangedSheetKt.kt reads and the tree lacks. Its obfuscated Material 3 getters are
 * forwarded by the role each plays in the sheet (which real getter each is can't be told from the
 * tree): the body text, the upper-case title, a card's label, a card's amount, the
 * cards' shape.
 */

internal fun Typography.b(): TextStyle = bodyMedium
internal fun Typography.g(): TextStyle = labelLarge
internal fun Typography.d(): TextStyle = bodySmall
internal fun Typography.f(): TextStyle = headlineSmall
internal fun Shapes.b(): Shape = medium

/** A rate card's look: neutral (the amount before), or whether the funds now are more or less. */
internal enum class CurrencyData {
    Neutral,
    Positive,
    Negative;

    @Composable
    fun getBackgroundColor(): Color = when (this) {
        Neutral -> LocalTorrerixColors.current.backgroundSecondary
        Positive -> LocalTorrerixColors.current.successBackground
        Negative -> LocalTorrerixColors.current.errorBackground
    }

    @Composable
    fun getForegroundColor(): Color = when (this) {
        Neutral -> LocalTorrerixColors.current.outline
        Positive -> LocalTorrerixColors.current.success
        Negative -> LocalTorrerixColors.current.error
    }
}
