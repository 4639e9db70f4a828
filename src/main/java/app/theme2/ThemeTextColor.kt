package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme's text colours under the getters the feedback screens call. */
object ThemeTextColor {
    @Composable
    fun getPrimary(): Color = ThemeColor.primaryText

    @Composable
    fun getSecondary(): Color = ThemeColor.secondaryText
}
