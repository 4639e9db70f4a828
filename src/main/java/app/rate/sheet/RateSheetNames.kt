package app.rate.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalTorrerixColors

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
